/*
 * Placeholder shown when a list of links is empty, holding separate portrait and landscape layouts
 * from view_links_empty. showProperEmpty makes the one matching the given orientation visible and
 * fills both with the title and text of the chosen link type.
 */
package com.lormebex.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;

public class EmptyLinksView extends RelativeLayout {
    @BindView(R.id.empty_portrait) View emptyPortraitView;
    @BindView(R.id.empty_portrait_title) TextView emptyPortraitTitleTextView;
    @BindView(R.id.empty_portrait_text) TextView emptyPortraitTextTextView;
    @BindView(R.id.empty_landscape) View emptyLandscapeView;
    @BindView(R.id.empty_landscape_title) TextView emptyLandscapeTitleTextView;
    @BindView(R.id.empty_landscape_text) TextView emptyLandscapeTextTextView;

    public EmptyLinksView(Context context) {
        this(context, null);
    }

    public EmptyLinksView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLinksView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_links_empty, this);
        ButterKnife.bind(this);
    }

    /**
     * Any orientation other than landscape or portrait, such as undefined, leaves both containers'
     * visibility as it was.
     */
    public void showProperEmpty(int orientation, EmptyLinksView$LinkType linkType) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            emptyPortraitView.setVisibility(View.GONE);
            emptyLandscapeView.setVisibility(View.VISIBLE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            emptyPortraitView.setVisibility(View.VISIBLE);
            emptyLandscapeView.setVisibility(View.GONE);
        }

        // Both layouts get the same strings whichever is visible, so a later call for the other
        // orientation shows matching text.
        emptyPortraitTitleTextView.setText(linkType.title);
        emptyPortraitTextTextView.setText(linkType.text);

        emptyLandscapeTitleTextView.setText(linkType.title);
        emptyLandscapeTextTextView.setText(linkType.text);
    }
}
