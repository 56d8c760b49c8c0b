/*
 * Placeholder for an empty list. It inflates a title and a body text, and showProperEmpty fills
 * both from one of four preset message pairs.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;

public class EmptyLinksView extends RelativeLayout {

    @BindView(R.id.empty_title)
    TextView emptyTitleTextView;
    @BindView(R.id.empty_text)
    TextView emptyTextTextView;

    /**
     * Each constant pairs a title string resource with a body string resource for one kind of
     * list.
     */
    public enum LinkType {
        LINKS(R.string.links_empty_title, R.string.links_empty_text),
        SEARCH(R.string.links_empty_search_title, R.string.links_empty_search_text),
        POPULAR(R.string.links_empty_popular_title, R.string.links_empty_popular_text),
        REPORTS(R.string.links_empty_reports_title, R.string.links_empty_reports_text);

        private int title;
        private int text;

        LinkType(int title, int text){
            this.title = title;
            this.text = text;
        }
    }

    public EmptyLinksView(Context context) {
        this(context, null);
    }

    public EmptyLinksView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLinksView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EmptyLinksView.inflate(context, R.layout.view_links_empty, this);
        ButterKnife.bind(this);
    }

    /**
     * Both texts are set as resource ids, so setText resolves them against the current resources.
     * A null linkType throws on the first access.
     */
    public void showProperEmpty(int position, LinkType linkType){
        emptyTitleTextView.setText(linkType.title);
        emptyTextTextView.setText(linkType.text);
    }
}
