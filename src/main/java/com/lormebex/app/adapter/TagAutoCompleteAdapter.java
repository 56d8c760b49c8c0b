/*
 * Autocomplete for tags. setTags stores the full tag list, and a custom Filter picks matching tags
 * on a worker thread, adding a "Create '…'" entry for new text. publishResults then replaces the
 * adapter's shown items, and getView colours the create entry differently. Access to the full list
 * is synchronized on the adapter, since setTags and filtering run on different threads.
 */
package com.lormebex.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lormebex.app.R;
import com.lormebex.app.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class TagAutoCompleteAdapter extends ArrayAdapter<String> {

	/**
	 * Full tag list that filtering searches. The adapter's own items are only what is currently
	 * shown.
	 */
	private List<String> allTags = new ArrayList<>();

	public TagAutoCompleteAdapter(Context context) {
		super(context, R.layout.view_autocomplete_tag, new ArrayList<String>());
	}

	@NonNull
	@Override
	public Filter getFilter() {
		return tagFilter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);

		String text = getItem(position);
		FontTextView tv = view.findViewById(android.R.id.text1);
		// Entries that start with "Create '" are the create entries the filter adds.
		int color = text.startsWith("Create '") ? R.color.bitlyBlue : R.color.bitlyBlack;
		tv.setTextColor(ContextCompat.getColor(getContext(), color));

		return view;
	}

	/**
	 * Shares its lock with the filter loop. Besides replacing allTags, it appends the items to the
	 * shown list.
	 */
	synchronized public void setTags(List<String> items) {
		allTags.clear();
		allTags.addAll(items);

		addAll(items);
		notifyDataSetChanged();
	}

	private final Filter tagFilter = new Filter() {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Empty or null input yields count 0, so publishResults leaves the shown list
			// unchanged.
			if (!TextUtils.isEmpty(constraint)) {
				ArrayList<String> filteredTags = new ArrayList<>();

				synchronized (TagAutoCompleteAdapter.this) {
					for (String t : allTags) {
						// Case-insensitive substring match. For example "Wo" matches both "work"
						// and "homework".
						if (t.toLowerCase().contains(constraint.toString().toLowerCase())) {
							filteredTags.add(t);
						}
					}
				}

				// Force-allow creation of tags unless 1) value exactly matches an existing tag or 2) value is blank
				boolean addCreate = true;
				// Suppressed only when the one match equals the input ignoring case. With tags
				// "work" and "workout", typing "work" gives two matches, so "Create 'work'" is
				// still added.
				if (filteredTags.size() == 1
					&& filteredTags.get(0).equalsIgnoreCase(constraint.toString())) {
					addCreate = false;
				}
				if (addCreate) {
					filteredTags.add(String.format("Create '%s'", constraint));
				}

				FilterResults results = new FilterResults();
				results.values = filteredTags;
				results.count = filteredTags.size();
				return results;
			}
			else {
				return new FilterResults();
			}
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			List<String> filteredTags = (ArrayList<String>) results.values;
			// Results with count 0 from empty input keep the previous items.
			if (results.count > 0) {
				clear();
				for (String tag : filteredTags) {
					add(tag);
					notifyDataSetChanged();
				}
			}
		}
	};

}
