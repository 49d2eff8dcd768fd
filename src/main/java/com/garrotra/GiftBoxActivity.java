/*
 * Loads every row of the GiftBoxData Parse class in pages of 1000, then shows the rows as a
 * three-column grid of apps with one featured app above it. onCreate starts the chain with
 * DownloadApps(0). Each query callback appends its page to objectlist and either requests the next
 * page or hands the whole list to SaveApps. SaveApps splits the rows into featureapp and gridapps,
 * wires the adapter and click handlers, and only then swaps the progress bar for main_view. If the
 * query fails or returns no rows, SaveApps never runs and the loading view stays shown.
 */
package com.garrotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellatec.free.best.editor.sketch.pencil.sketchphotomaker.R;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GiftBoxActivity extends Activity {


    RecyclerView app_recycler;
    GiftBoxAppAdapter mAdapter_app;

    /**
     * Page size passed to setLimit; it also sets the skip step and the full-page test in
     * DownloadApps.
     */
    int limit=1000;
    /**
     * Collects rows from every page across the chained DownloadApps calls until the last page
     * arrives.
     */
    final List<ParseObject> objectlist = new ArrayList<>();

    /**
     * Non-featured apps in createdAt order; the grid adapter and the grid click handler both read
     * this same list.
     */
    List<GiftBoxApp> gridapps = new ArrayList<>();

    GiftBoxApp featureapp = null;

    ProgressBar progressBar_loading;

    LinearLayout main_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_box);

        progressBar_loading = findViewById(R.id.progressBar_loading);
        main_view = findViewById(R.id.main_view);


        // Starts at offset 0; later pages are requested from inside the query callback, not from
        // here.
        DownloadApps(0);
    }



    /**
     * Requests one page starting at skip; the result arrives in the callback, which calls this
     * method again until a short page ends the chain.
     */
    public void DownloadApps (final int skip)
    {
        Log.d("MyMessage","SKIPPING :  "+skip);


        ParseQuery new_query = ParseQuery.getQuery("GiftBoxData");
        // Sorting by createdAt gives every skip offset the same row sequence from one page request
        // to the next.
        new_query.orderByAscending("createdAt");
        new_query.setLimit(limit);
        new_query.setSkip(skip);

        new_query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> page, ParseException e) {
                if (e == null) {

                    objectlist.addAll(page);

                    if (objectlist.size() > 0) {

                        // A full page means there may be more rows; fetch the next page
                        if (objectlist.size() >= skip + limit)
                        {
                            // The test compares the running total, not the page size. With 1300
                            // rows, page one leaves 1000 >= 0+1000, so skip 1000 is fetched; then
                            // 1300 < 2000 ends the chain. With exactly 2000 rows, one more empty
                            // request runs before the total falls short of 3000.
                            DownloadApps(skip + limit);
                        }
                        else
                            {

                                // Runs once, on the final page, with the complete list.
                                SaveApps(objectlist);

                                Log.d("MyMessage","ALL DATA DOWNLOADED : " +objectlist.size());

                                // A copy is pinned because objectlist is cleared on the next line,
                                // before the background pin may have finished reading it.
                                ParseObject.pinAllInBackground(new ArrayList<>(objectlist), new SaveCallback() {
                                    @Override
                                    public void done(ParseException e) {

                                    }

                                });
                                // Leaves objectlist empty for any later chain that starts again at
                                // skip 0.
                                objectlist.clear();

                            }
                    }
                    else
                    {
                        Log.d("MyMessage","NO DATA DOWNLOADED");
                    }

                } else {
                    // Query failures are only logged; the chain stops and the loading view stays
                    // visible.
                    Log.d("MyMessage","ERROR " + e.toString());

                }

            }
        });
    }

    /**
     * Turns the downloaded rows into GiftBoxApp objects and builds the screen; it is called from
     * the last page's callback, after the whole download.
     */
    public void SaveApps (List<ParseObject> objects)
    {



        for (int i=0; i<objects.size(); i++)
        {
            ParseObject object = objects.get(i);

            GiftBoxApp app = new GiftBoxApp();

            app.setName(object.getString("Name"));
            app.setIcon_URL(object.getParseFile("Icon").getUrl());
            app.setFeature_Image_URL(object.getParseFile("FeatureImage").getUrl());
            app.setDescription(object.getString("Description"));
            app.setFeaturedApp(object.getBoolean("FeaturedApp"));
            app.setAppURL(object.getString("appurl"));
            app.setRating(object.getString("rating"));
            app.setNo_Of_Reviews(object.getInt("no_of_reviews"));

            // With several featured rows, the last one in createdAt order wins. The featured app
            // is kept out of gridapps, so grid positions index gridapps directly.
            if (app.FeaturedApp)
            {
                featureapp = app;
            }

            else
                {
                    gridapps.add(app);

                }




        }



        app_recycler = findViewById(R.id.app_recycler);
        mAdapter_app = new GiftBoxAppAdapter(gridapps,GiftBoxActivity.this);
        // Three columns per row. The adapter gets gridapps itself, not a copy, so its positions
        // match gridapps indices.
        app_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        app_recycler.setItemAnimator(new DefaultItemAnimator());
        app_recycler.setAdapter(mAdapter_app);
        mAdapter_app.notifyDataSetChanged();



        // With no featured row, the featured views keep their layout defaults and get no click
        // handler.
        if (featureapp != null) {
            ImageView feature_app_icon = findViewById(R.id.feature_app_icon);
            ImageView feature_app_featureimage = findViewById(R.id.feature_app_featureimage);

            TextView feature_app_name = findViewById(R.id.feature_app_name);
            TextView feature_app_description = findViewById(R.id.feature_app_description);
            TextView feature_reviews_number = findViewById(R.id.feature_reviews_number);

            MaterialRatingBar feature_materialratingbar = findViewById(R.id.feature_materialratingbar);

            // Image load errors are swallowed so that the text and rating below are still filled
            // in.
            try {
                Glide.with(GiftBoxActivity.this).load(featureapp.Icon_URL).into(feature_app_icon);
                Glide.with(GiftBoxActivity.this).load(featureapp.Feature_Image_URL).into(feature_app_featureimage);

            } catch (Exception ex) {

            }

            feature_app_name.setText(featureapp.Name);
            feature_app_description.setText(featureapp.Description);
            // Joining with "" turns the int into text, because setText with a bare int would treat
            // it as a string resource id.
            feature_reviews_number.setText("" + featureapp.No_Of_Reviews);


            // Five progress units equal five stars, so the whole number from getRatingStars maps
            // straight onto the bar; a rating of "3.6" shows 4.
            feature_materialratingbar.setMax(5);
            feature_materialratingbar.setProgress(featureapp.getRatingStars());

            findViewById(R.id.featureapp_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL opens in whatever app handles ACTION_VIEW for that URI.
                    Uri uri = Uri.parse(featureapp.AppURL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }

        // Reached only after the grid and the featured views are filled, so main_view never
        // appears half built.
        progressBar_loading.setVisibility(View.GONE);
        main_view.setVisibility(View.VISIBLE);

        // Grid taps come through RecyclerTouchListener, which reports the touched adapter
        // position; long presses do nothing.
        app_recycler.addOnItemTouchListener(new RecyclerTouchListener(GiftBoxActivity.this, app_recycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // The adapter holds this same gridapps list, so a touched position maps to the app
                // shown there.
                Uri uri = Uri.parse(gridapps.get(position).AppURL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }

    /**
     * Takes a View so it can serve as a click handler; it runs the same back navigation as the
     * system back key.
     */
    public void onBackPress(View v)
    {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
