/*
 * Loads every row of the GiftBoxData Parse class page by page, then turns the rows into app
 * entries shown in a three-column grid plus one highlighted featured app. onCreateView starts
 * DownloadApps at skip 0, and each background callback adds its page to objectlist. While pages
 * come back full it requests the next one; otherwise it hands the accumulated list to SaveApps,
 * pins a copy locally and clears the list. SaveApps fills gridapps and featureapp, binds the
 * RecyclerView and featured card, then swaps the progress bar for the main view.
 */
package com.garrotra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class GiftBoxFragment extends Fragment {

    /**
     * Page size for each query, and also the threshold that decides whether another page is
     * fetched.
     */
    int limit = 1000;
    /**
     * Accumulates rows across all page callbacks of one load, so its size after a page equals skip
     * plus that page's size.
     */
    final List<ParseObject> objectlist = new ArrayList<>();
    List<GiftBoxApp> gridapps = new ArrayList<>();
    GiftBoxApp featureapp = null;
    ProgressBar progressBar_loading;
    LinearLayout main_view;
    RecyclerView app_recycler;

    GiftBoxAppAdapter mAdapter_app;

    public GiftBoxFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gift_box, container, false);

        progressBar_loading = view.findViewById(R.id.progressBar_loading);
        main_view = view.findViewById(R.id.main_view);
        app_recycler = view.findViewById(R.id.app_recycler);
        // The root view is passed down so SaveApps can find the featured-card views inside it.
        DownloadApps(0, view);
        return view;
    }

    /**
     * Example with limit 1000 and 2500 rows: sizes reach 1000 (not below 1000, fetch skip 1000),
     * 2000 (fetch skip 2000), then 2500 (below 3000, finish). An exact multiple such as 2000 rows
     * ends with one extra empty page.
     */
    public void DownloadApps(final int skip, final View view) {
        Log.d("MyMessage", "SKIPPING :  " + skip);

        ParseQuery<ParseObject> new_query = ParseQuery.getQuery("GiftBoxData");
        // A fixed ordering keeps skip offsets consistent between successive page queries.
        new_query.orderByAscending("createdAt");
        new_query.setLimit(limit);
        new_query.setSkip(skip);
        new_query.findInBackground(new FindCallback<ParseObject>() {
            public void done(final List<ParseObject> page, ParseException e) {
                if (e == null) {

                    objectlist.addAll(page);
                    if (objectlist.size() > 0) {
                        // A full page means more rows may remain on the server
                        if (objectlist.size() >= (skip + limit)) {
                            DownloadApps(skip + limit, view);
                        } else {
                            SaveApps(objectlist, view);
                            Log.d("MyMessage", "ALL DATA DOWNLOADED : " + objectlist.size());

                            // A copy is pinned because objectlist is cleared right after, while
                            // the pin still runs in the background.
                            ParseObject.pinAllInBackground(new ArrayList<>(objectlist), new SaveCallback() {
                                @Override
                                public void done(ParseException e) {

                                }
                            });
                            objectlist.clear();
                        }
                    } else {
                        // With zero rows SaveApps is never called, so the progress bar stays
                        // visible.
                        Log.d("MyMessage", "NO DATA DOWNLOADED");
                    }

                } else {
                    // On a query error loading stops here and the progress bar stays visible.
                    Log.d("MyMessage", "ERROR " + e.toString());
                }
            }
        });

    }

    public void SaveApps(final List<ParseObject> objects, final View view) {
        // A recreated view loads again, so the grid list starts empty each time.
        gridapps.clear();
        for (int i = 0; i < objects.size(); i++) {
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

            // Featured rows are kept out of the grid; if several are flagged, the last one in
            // createdAt order wins.
            if (app.FeaturedApp) {
                featureapp = app;
            } else {
                gridapps.add(app);
            }

        }


        mAdapter_app = new GiftBoxAppAdapter(gridapps, getActivity());
        app_recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        app_recycler.setItemAnimator(new DefaultItemAnimator());
        app_recycler.setAdapter(mAdapter_app);
        mAdapter_app.notifyDataSetChanged();


        if (featureapp != null) {
            ImageView feature_app_icon = view.findViewById(R.id.feature_app_icon);
            ImageView feature_app_featureimage = view.findViewById(R.id.feature_app_featureimage);
            TextView feature_app_name = view.findViewById(R.id.feature_app_name);
            TextView feature_app_description = view.findViewById(R.id.feature_app_description);
            TextView feature_reviews_number = view.findViewById(R.id.feature_reviews_number);
            MaterialRatingBar feature_materialratingbar = view.findViewById(R.id.feature_materialratingbar);

            // If either image load throws, the text fields below are still filled.
            try {
                Glide.with(getActivity())
                        .load(featureapp.Icon_URL)
                        .into(feature_app_icon);

                Glide.with(getActivity())
                        .load(featureapp.Feature_Image_URL)
                        .into(feature_app_featureimage);

            } catch (Exception e) {

            }

            feature_app_name.setText(featureapp.Name);
            feature_app_description.setText(featureapp.Description);
            // Appending an empty string makes this a CharSequence, so setText does not treat the
            // int as a resource id.
            feature_reviews_number.setText(featureapp.No_Of_Reviews + "");
            feature_materialratingbar.setMax(5);
            feature_materialratingbar.setProgress(featureapp.getRatingStars());


            view.findViewById(R.id.featureapp_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The URL is read when the click happens and opened by whatever app handles
                    // ACTION_VIEW.
                    Uri uri = Uri.parse(featureapp.AppURL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
            });

        }
        // The content is revealed only after the grid and featured card are bound.
        progressBar_loading.setVisibility(View.GONE);
        main_view.setVisibility(View.VISIBLE);
    }

}
