/*
 * Feeds search suggestions from a list of links, turning them into a MatrixCursor that
 * SimpleCursorAdapter maps onto the item_link_search title and link views. A position in the
 * cursor is also an index into the kept link list, so getLink(position) returns the link behind a
 * suggestion row.
 */
package com.lormebex.app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.lormebex.app.R;
import com.lormebex.app.model.Link;
import com.lormebex.app.util.LinkUtil;

import java.util.ArrayList;
import java.util.List;

public class LinkSearchCursorAdapter extends SimpleCursorAdapter {

	private static final String TITLE = "title";
	private static final String BITLINK = "bitlink";

	/**
	 * Kept in step with the cursor rows by populate.
	 */
	private final List<Link> links = new ArrayList<>();

	public LinkSearchCursorAdapter(final Context context) {
		// Starts with no cursor. TITLE and BITLINK go to link_title and link_bitlink in that
		// order.
		super(context, R.layout.item_link_search, null, new String[]{TITLE, BITLINK}, new int[]{R.id.link_title, R.id.link_bitlink}, FLAG_REGISTER_CONTENT_OBSERVER);
		setViewBinder(new SimpleCursorAdapter.ViewBinder() {
			@Override
			public boolean setViewValue(View view, Cursor cursor, int column) {
				// Column 2 is BITLINK in the cursor built by populate (_ID 0, TITLE 1, BITLINK 2),
				// so only the link text is formatted. Returning false lets the default text
				// binding handle the title.
				if (column == 2) {
					TextView textView = (TextView) view;
					textView.setText(LinkUtil.formatBitlink(context, cursor.getString(column)));
					return true;
				}
				else {
					return false;
				}
			}
		});
	}

	public Link getLink(int position) {
		return links.get(position);
	}

	public int getLinkCount() {
		return links.size();
	}

	/**
	 * Replaces the list rather than appending. Each row's _ID is its list index.
	 */
	public void populate(List<Link> links) {
		this.links.clear();
		this.links.addAll(links);

		MatrixCursor cursor = new MatrixCursor(new String[]{BaseColumns._ID, TITLE, BITLINK});
		for (int i = 0; i < this.links.size(); i++) {
			Link link = this.links.get(i);
			// Title falls back to the long URL. The link column prefers the custom link over the
			// default one.
			cursor.addRow(new Object[]{i, TextUtils.isEmpty(link.getTitle()) ? link.getLongUrl() : link.getTitle(), TextUtils.isEmpty(link.getCustomLink()) ? link.getLink() : link.getCustomLink()});
		}
		// changeCursor swaps in the new cursor and closes the one it replaces.
		changeCursor(cursor);
	}

}
