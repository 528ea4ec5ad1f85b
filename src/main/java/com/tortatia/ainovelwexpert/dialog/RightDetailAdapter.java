/*
 * RecyclerView adapter that shows each entry of items as a name chip, styled by whether the entry
 * is checked. onCreateViewHolder inflates adapter_right_detail with context, and onBindViewHolder
 * fills the chip and attaches a click listener for its position. items and context must be set
 * before the list is displayed.
 */
package com.tortatia.ainovelwexpert.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.ArrayList;

import callback.ItemClickCallback;

public class RightDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list that onBindViewHolder casts to NovelDataEntity, so any other element type throws;
     * getItemCount reads its size, so a null list also throws.
     */
    public ArrayList items;
    public Context context;
    public ItemClickCallback callback;
    public int selectedIndex;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RightDetailHolder contentHolder = (RightDetailHolder) holder;
        contentHolder.nameView.setText(((NovelDataEntity) items.get(position)).getName());
        // Checked entries get the bordered background and #727EF6 text; others get the grey
        // background and #212121 text, so a recycled holder always loses the previous style.
        if (((NovelDataEntity) items.get(position)).isChecked()) {
            contentHolder.nameView.setBackgroundResource(R.drawable.corner_eight_solid_f5f6ff_stroke_727ef6);
            contentHolder.nameView.setTextColor(Color.parseColor("#727EF6"));
        }else {
            contentHolder.nameView.setBackgroundResource(R.drawable.corner_eight_color_f8f8f8);
            contentHolder.nameView.setTextColor(Color.parseColor("#212121"));

        }

        // A new listener is built on each bind and captures the position as it was then; if items
        // move without a rebind, the click reports the old position.
        contentHolder.itemView.setOnClickListener(new RightDetailItemClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_right_detail, parent, false);
        return new RightDetailHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RightDetailHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public RightDetailHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
