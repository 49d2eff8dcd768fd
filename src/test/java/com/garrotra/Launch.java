/*
 * Waits for main_view to show, then up to another 15 seconds for every image view on the card and
 * in the visible grid cells to hold a drawable. That timeout is caught, so the output still
 * appears. It then prints the featured card's texts, stars and image presence, followed by one
 * line per grid child.
 */
package com.garrotra;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.mellatec.free.best.editor.sketch.pencil.sketchphotomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's host, left out of the test run: opens the launcher activity (or, with
 * -Dlaunch=fragment, GiftBoxFragment in a plain FragmentActivity) under Robolectric against the
 * server in the string settings, and prints what the screen shows once loading ends.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        final View screen;
        // Any other value of the launch property, or none, opens GiftBoxActivity.
        if ("fragment".equals(System.getProperty("launch"))) {
            screen = GiftBoxTest.hostedFragment().getView();
        } else {
            screen = Robolectric.buildActivity(GiftBoxActivity.class).setup().get().getWindow().getDecorView();
        }
        GiftBoxTest.await(() -> screen.findViewById(R.id.main_view).getVisibility() == View.VISIBLE);
        final RecyclerView grid = screen.findViewById(R.id.app_recycler);
        try {
            GiftBoxTest.await(() -> allImages(screen, grid));
        } catch (AssertionError notAllImages) {
            // Printed below, image view by image view.
        }

        System.out.println("Featured: " + GiftBoxTest.text(screen, R.id.feature_app_name) + " - " + GiftBoxTest.text(screen, R.id.feature_app_description)
                + " | reviews " + GiftBoxTest.text(screen, R.id.feature_reviews_number) + " | stars " + stars(screen, R.id.feature_materialratingbar)
                + " | icon " + hasImage(screen, R.id.feature_app_icon) + " | feature image " + hasImage(screen, R.id.feature_app_featureimage));
        // Only the grid's current children are printed, so rows the RecyclerView has not laid out
        // are not listed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            System.out.println("Grid " + i + ": " + GiftBoxTest.text(cell, R.id.app_name) + " | stars " + stars(cell, R.id.materialRatingBar)
                    + " | icon " + hasImage(cell, R.id.app_icon));
        }
    }

    private static boolean allImages(View screen, RecyclerView grid) {
        boolean all = hasImage(screen, R.id.feature_app_icon) && hasImage(screen, R.id.feature_app_featureimage);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // &= keeps checking every cell after one fails, but the result is true only when every
            // view has a drawable.
            all &= hasImage(grid.getChildAt(i), R.id.app_icon);
        }
        return all;
    }

    private static int stars(View root, int id) {
        return ((RatingBar) root.findViewById(id)).getProgress();
    }

    private static boolean hasImage(View root, int id) {
        // An image view counts as filled when it has any drawable at all.
        return ((ImageView) root.findViewById(id)).getDrawable() != null;
    }
}
