/*
 * Shows a list of NovelDataEntity entries as rows with a name and a selection marker, coloured by
 * each entry's checked state. onCreateViewHolder inflates adapter_left and wraps it in a
 * LeftHolder, and onBindViewHolder fills that holder from the entry at the bound position. Each
 * row click goes to a LeftItemClickListener built with this adapter and the row position.
 */
package com.tortatia.ainovelwexpert.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.List;

import callback.LeftAdapterCallback;

public class LeftAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list whose elements are cast to NovelDataEntity at bind time, so an element of another
     * type throws ClassCastException only when its row is bound.
     */
    public List items;
    public LeftAdapterCallback listener;

    public LeftAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LeftHolder viewHolder = (LeftHolder) holder;

        viewHolder.nameView.setText(((NovelDataEntity) items.get(position)).getName());

        // Both branches set the text colour because rows are recycled; without the else branch a
        // reused row would keep the marker and highlight of an earlier checked entry.
        if (((NovelDataEntity) items.get(position)).isChecked()) {
            viewHolder.selectedView.setVisibility(View.VISIBLE);
            viewHolder.selectedView.setBackgroundColor(Color.parseColor("#727EF6"));
            viewHolder.nameView.setTextColor(Color.parseColor("#727EF6"));
        } else {
            viewHolder.selectedView.setVisibility(View.GONE);
            viewHolder.nameView.setTextColor(Color.parseColor("#212121"));
        }

        // A new listener is attached on every bind, holding the position as it was at that bind.
        viewHolder.itemView.setOnClickListener(new LeftItemClickListener(this, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_left, parent, false);
        return new LeftHolder(inflate);
    }


    /**
     * Caches the marker view and name text found in adapter_left so binding does not search the
     * layout each time.
     */
    public static class LeftHolder extends RecyclerView.ViewHolder {

        public final View selectedView;
        public final TextView nameView;

        public LeftHolder(View view) {
            super(view);
            selectedView = view.findViewById(R.id.view_selected);
            nameView = view.findViewById(R.id.tv_name);
        }
    }
}
