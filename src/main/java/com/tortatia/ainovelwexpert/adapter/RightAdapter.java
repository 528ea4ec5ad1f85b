/*
 * Shows the items as groups plus one trailing footer button, so the list always has one more row
 * than items. Each group row shows its name and a nested three-column grid whose
 * RightDetailAdapter gets the group's children and the group position. Clicks inside the grid go
 * to a RightDetailCallback holding this adapter. The footer's style and text depend on whether
 * footerText is empty, and its clicks go to a FooterClickListener holding this adapter.
 */
package com.tortatia.ainovelwexpert.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.dialog.RightDetailAdapter;
import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.ArrayList;
import java.util.List;

import callback.FooterClickListener;
import callback.RightAdapterCallback;
import callback.RightDetailCallback;

public class RightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int VIEW_TYPE_ITEM = 0; // 表示普通项
    private final static int VIEW_TYPE_FOOTER = 1; // 表示Footer布局
    public final Context context;
    /**
     * Raw list of NovelDataEntity groups; the footer sits at index items.size(), past the last
     * element.
     */
    public List items;
    /**
     * Null or empty selects the footer's grey default look and the "自定义" label.
     */
    public String footerText;
    public RightAdapterCallback listener;

    public RightAdapter(Context context, List items, String footerText) {
        this.context = context;
        this.items = items;
        this.footerText = footerText;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 4 items, positions 0 to 3 are groups and position 4 is the footer; getItemCount
        // returns 5, so an empty list still shows the footer at position 0.
        if (position == items.size()) {
            // 如果是最后一个项，返回Footer类型
            return VIEW_TYPE_FOOTER;
        }
        // 否则返回普通项类型
        return VIEW_TYPE_ITEM;
    }

    @Override
    public final int getItemCount() {
        // 返回数据项数量 + 1（包括Footer布局）
        return items.size() + 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.nameView.setText(((NovelDataEntity) items.get(position)).getName());
            // A new layout manager and detail adapter are created on each bind, so a recycled row
            // never keeps the previous group's grid.
            itemViewHolder.itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            ArrayList<NovelDataEntity> child = ((NovelDataEntity) items.get(position)).getChild();
            RightDetailAdapter detailAdapter = new RightDetailAdapter();
            detailAdapter.context = context;
            // The group's own position is handed over as selectedIndex, tying the child grid back
            // to its parent row.
            detailAdapter.selectedIndex = position;
            detailAdapter.items = child;
            itemViewHolder.itemRecyclerView.setAdapter(detailAdapter);
            // The callback is assigned after setAdapter; both happen in the same bind, before any
            // click can arrive.
            detailAdapter.callback = new RightDetailCallback(this);
        } else if (holder instanceof FooterViewHolder) {
            // TextUtils.isEmpty is true for both null and "", so either one gives the default
            // style.
            if (!TextUtils.isEmpty(footerText)) {
                ((FooterViewHolder) holder).customerButton.setBackgroundResource(R.drawable.corner_eight_solid_f5f6ff_stroke_727ef6);
                ((FooterViewHolder) holder).customerButton.setText(footerText);
            } else {
                ((FooterViewHolder) holder).customerButton.setBackgroundResource(R.drawable.corner_eight_color_f4f4f4);
                ((FooterViewHolder) holder).customerButton.setText("自定义");
            }
            ((FooterViewHolder) holder).customerButton.setOnClickListener(new FooterClickListener(this));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns VIEW_TYPE_ITEM or VIEW_TYPE_FOOTER, and each has a branch
        // here.
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_right, parent, false);
            holder = new ItemViewHolder(inflate);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_footer_view, parent, false);
            holder = new FooterViewHolder(inflate);
        }
        return holder;
    }

    /**
     * Holds the group title and the nested RecyclerView that shows the group's children.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RecyclerView itemRecyclerView;

        public ItemViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            itemRecyclerView = view.findViewById(R.id.recyclerView_item);
        }
    }

    /**
     * Holds the single footer button that the footer branch of onBindViewHolder styles.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView customerButton;

        public FooterViewHolder(View view) {
            super(view);
            customerButton = view.findViewById(R.id.btn_customer);
        }
    }
}
