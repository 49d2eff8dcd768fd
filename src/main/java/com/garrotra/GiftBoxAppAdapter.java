/*
 * Binds a list of GiftBoxApp objects into rows inflated from giftbox_app, each showing a name, an
 * icon and a five-star rating. The list is held by reference, so the owner's later edits appear
 * after a notify call. getItemCount and onBindViewHolder both read that list directly.
 */
package com.garrotra;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellatec.free.best.editor.sketch.pencil.sketchphotomaker.R;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GiftBoxAppAdapter extends RecyclerView.Adapter<GiftBoxAppAdapter.MyViewHolder> {

    public  List<GiftBoxApp> appList;
    Context context;

    /**
     * Looks up the three row views once per inflated row, so rebinding during scrolling only sets
     * their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView appname;
        public ImageView icon;
        public MaterialRatingBar materialRatingBar;

        public MyViewHolder(View view) {
            super(view);

            appname = view.findViewById(R.id.app_name);

            icon = view.findViewById(R.id.app_icon);

            materialRatingBar = view.findViewById(R.id.materialRatingBar);

        }
    }

    public GiftBoxAppAdapter(List<GiftBoxApp> _appList,Context _context) {
        appList = _appList;
        context = _context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.giftbox_app, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GiftBoxApp app = appList.get(position);

        holder.appname.setText(app.Name);

        // A failed icon load is swallowed so that the rating below is still set.
        try
        {
            Glide.with(context).load(app.Icon_URL).into(holder.icon);

        }
        catch (Exception e)
        {

        }

        holder.materialRatingBar.setMax(5);
        // Five stars equal five progress units, so whole stars map straight to progress.
        holder.materialRatingBar.setProgress(app.getRatingStars());
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }
}
