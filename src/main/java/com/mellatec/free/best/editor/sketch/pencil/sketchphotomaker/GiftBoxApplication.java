package com.mellatec.free.best.editor.sketch.pencil.sketchphotomaker;

import android.app.Application;

import com.parse.Parse;

/**
 * Starts Parse from the string-resource settings before any screen queries it. The local datastore
 * is on because the gift box screens pin what they load.
 */
public class GiftBoxApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .enableLocalDataStore()
                .build());
    }
}
