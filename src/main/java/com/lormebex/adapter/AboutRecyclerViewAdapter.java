/*
 * Shows a fixed list of label and content pairs, one row each, in rows inflated from item_about.
 * The adapter keeps a reference to the caller's list, and the row count and bound data come
 * straight from it. The label is passed to setText(int), so it must be a string resource id, while
 * content is shown as literal text.
 */
package com.lormebex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormebex.app.R;

import java.util.List;

public class AboutRecyclerViewAdapter extends RecyclerView.Adapter<AboutRecyclerViewAdapter.ViewHolder> {

    private final List<AboutItem> items;

    public static class AboutItem {
        /**
         * String resource id; an arbitrary int here would fail resource lookup when bound.
         */
        int label;
        String content;

        public AboutItem(int label, String content) {
            this.label = label;
            this.content = content;
        }
    }

    public AboutRecyclerViewAdapter(List<AboutItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_about, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The holder keeps the bound item so the current row's data is reachable after recycling.
        holder.item = items.get(position);
        holder.labelView.setText(holder.item.label);
        holder.contentView.setText(holder.item.content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView labelView;
        public final TextView contentView;
        public AboutItem item;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            labelView = (TextView) view.findViewById(R.id.label);
            contentView = (TextView) view.findViewById(R.id.content);
        }
    }
}
