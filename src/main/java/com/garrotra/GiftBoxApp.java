package com.garrotra;

/**
 * One GiftBoxData row as filled in by SaveApps. FeaturedApp stays false unless the row sets it.
 */
public class GiftBoxApp {

    public String Name;
    public String Icon_URL;
    public String Feature_Image_URL;
    public String Description;
    /**
     * A number from 0 to 5 stored as text, such as "4" or "4.5"; shown through getRatingStars.
     */
    public String Rating;
    public String AppURL;
    public int No_Of_Reviews;
    public boolean FeaturedApp = false;

    public void setName(String name) {
        Name = name;
    }

    public void setIcon_URL(String icon_URL) {
        Icon_URL = icon_URL;
    }

    public void setFeature_Image_URL(String feature_Image_URL) {
        Feature_Image_URL = feature_Image_URL;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFeaturedApp(boolean featuredApp) {
        FeaturedApp = featuredApp;
    }

    public void setAppURL(String appURL) {
        AppURL = appURL;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public void setNo_Of_Reviews(int no_Of_Reviews) {
        No_Of_Reviews = no_Of_Reviews;
    }

    /**
     * Whole stars for a rating bar of five: Rating rounded, so "4.5" gives 5; no rating gives none.
     */
    public int getRatingStars() {
        return Rating == null ? 0 : Math.round(Float.parseFloat(Rating));
    }
}
