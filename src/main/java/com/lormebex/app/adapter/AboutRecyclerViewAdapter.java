/*
 * Shows a fixed list of label and content pairs as rows of the item_about layout, one ViewHolder
 * per row. The caller's list is kept by reference, so it sets what the adapter shows and how many
 * rows there are.
 */
package com.lormebex.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.R;

import java.util.List;

public class AboutRecyclerViewAdapter extends RecyclerView.Adapter<AboutRecyclerViewAdapter.ViewHolder> {

	private final List<AboutItem> items;

	public AboutRecyclerViewAdapter(List<AboutItem> items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// label is a string resource id, so setText(int) resolves it through the view's resources,
		// while content is set as plain text.
		holder.item = items.get(position);
		holder.labelView.setText(holder.item.label);
		holder.contentView.setText(holder.item.content);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about, parent, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		public AboutItem item;
		public final TextView labelView;
		public final TextView contentView;
		public final View view;

		public ViewHolder(View view) {
			super(view);
			this.view = view;
			labelView = view.findViewById(R.id.label);
			contentView = view.findViewById(R.id.content);
		}

	}

	/**
	 * Row data. The adapter can read the private fields because this class is nested inside it.
	 */
	public static class AboutItem {
		private int label;
		private String content;


		public AboutItem(@StringRes int label, String content) {
			this.label = label;
			this.content = content;
		}
	}

}
