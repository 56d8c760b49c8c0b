/*
 * Feeds search suggestions from a list of links into item_link_search rows through a cursor.
 * populate copies the links, builds a MatrixCursor whose row order matches the stored list, and
 * swaps it in. Because of that shared order, getLink(position) maps a chosen suggestion back to
 * its Link. A view binder formats the short link column, while the title column uses the default
 * text binding.
 */
package com.lormebex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lormebex.app.R;
import com.lormebex.model.Link;
import com.lormebex.util.LinkUtil;

import java.util.ArrayList;
import java.util.List;

public class LinkSearchCursorAdapter extends SimpleCursorAdapter {

    private static final String TITLE = "title";
    private static final String BITLINK = "bitlink";

    private final List<Link> links = new ArrayList<>();

    public LinkSearchCursorAdapter(final Context context) {
        // No cursor until populate is first called, so the adapter starts empty.
        super(context, R.layout.item_link_search, null, new String[]{TITLE, BITLINK}, new int[]{
                R.id.link_title, R.id.link_bitlink}, 2);
        this.setViewBinder(new SimpleCursorAdapter.ViewBinder() {

            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                boolean resolved = false;
                // Index 2 is BITLINK in populate's column order (_ID, TITLE, BITLINK). Returning
                // false for other columns leaves the title to the default binding.
                if (columnIndex == 2) {
                    ((TextView) view).setText(LinkUtil.formatBitlink(context, cursor.getString(columnIndex)));
                    resolved = true;
                }
                return resolved;
            }
        });
    }

    /**
     * The argument must not be null, since addAll would throw on it; an empty list yields an empty
     * cursor.
     */
    public void populate(List<Link> links) {
        this.links.clear();
        this.links.addAll(links);
        // Convert it to a matrix cursor and update the cursor
        String[] columns = {BaseColumns._ID, TITLE, BITLINK};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int x = 0; x < this.links.size(); ++x) {
            Link link = this.links.get(x);
            // The row id is the list index. The title falls back to the long URL, and a custom
            // link is preferred.
            Object[] vals = {x, TextUtils.isEmpty(link.getTitle()) ? link.getLongUrl() : link.getTitle(), TextUtils.isEmpty
                    (link.getCustomLink()) ? link.getLink() : link.getCustomLink()};
            cursor.addRow(vals);
        }
        // changeCursor also closes the previous cursor.
        changeCursor(cursor);
    }

    /**
     * Valid only for positions in the current cursor, whose rows were added in list order.
     */
    public Link getLink(int position) {
        return links.get(position);
    }

    public int getLinkCount() {
        return links.size();
    }
}
