/*
 * Drawer panel that filters links by a custom flag, a hidden flag and a set of tags. It keeps two
 * layers of state: the applied values, last set by apply or updateSelections, and selectedTags,
 * the in-progress tag choice that tag rows edit through onChecked. Opening the drawer pushes the
 * applied values into the controls, fetches tags and rebuilds the tag rows. apply promotes the
 * selection and posts a LinkFilterEvent; cancel or closing discards the selection and restores the
 * applied flags. A ViewSwitcher flips between the main page and the tag list.
 */
package com.lormebex.view;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.event.LinkFilterEvent;
import com.lormebex.model.Tag;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.provider.UserProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class FilterView extends RelativeLayout implements DrawerLayout.DrawerListener, View.OnTouchListener, TextImageView.OnCheckedListener {
    @Inject
    UserProvider userProvider;
    @Inject
    EventProvider eventProvider;

    @BindView(R.id.filter_drawer_switcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.filter_drawer_tags_forward)
    TextImageView tagsLabel;
    @BindView(R.id.filter_drawer_custom)
    TextImageView custom;
    @BindView(R.id.filter_drawer_hidden)
    TextImageView hidden;
    @BindView(R.id.filter_drawer_tags)
    LinearLayout tagsContent;

    /**
     * Tag names from the last apply or updateSelections; closing the drawer restores the label
     * count from this set.
     */
    private final Set<String> appliedTags = new HashSet<>();
    /**
     * Tag names checked since the drawer opened; cleared on cancel and on close, so edits that
     * were never applied are dropped.
     */
    private final Set<String> selectedTags = new HashSet<>();

    private boolean appliedCustom = false;
    private boolean appliedHidden = false;

    /**
     * True while the tag page is showing, so closing the drawer knows to switch back to the first
     * page.
     */
    private boolean showingTags = false;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation and binding must come before updateTagCount below, which writes into the bound
        // tagsLabel.
        inflate(context, R.layout.view_filter, this);
        ButterKnife.bind(this);

        ((BitlyApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

        // appliedTags is still empty here, so the count label starts blank.
        updateTagCount(appliedTags.size());

        // Touches landing on the panel are consumed by onTouch.
        setOnTouchListener(this);
    }

    public void updateSelections(boolean appliedCustom, boolean appliedHidden, Set<String> appliedTags) {
        this.appliedCustom = appliedCustom;
        this.appliedHidden = appliedHidden;

        // Copies into the panel's own set instead of keeping the caller's reference, so later
        // changes made by the caller do not leak in.
        this.appliedTags.clear();
        this.appliedTags.addAll(appliedTags);

        updateState();
    }

    @OnClick(R.id.filter_drawer_apply)
    public void apply() {
        // The applied tags are replaced wholesale by the selection: applied {a, b} with selection
        // {b, c} becomes {b, c}.
        appliedTags.clear();
        appliedTags.addAll(selectedTags);
        appliedCustom = custom.isChecked();
        appliedHidden = hidden.isChecked();

        eventProvider.post(new LinkFilterEvent(appliedHidden, appliedCustom, appliedTags));
        // Reuses cancel to clear the selection and close the drawer; onDrawerClosed then reasserts
        // the newly applied flags and tag count.
        cancel();
    }

    @OnClick(R.id.filter_drawer_cancel)
    public void cancel() {
        // The parent must be a DrawerLayout holding this panel at the end edge, or the cast throws
        // a ClassCastException.
        selectedTags.clear();
        ((DrawerLayout) getParent()).closeDrawer(Gravity.END);
    }

    @OnClick(R.id.filter_drawer_tags_forward)
    public void forward() {
        viewSwitcher.setInAnimation(getContext(), R.anim.slide_in_right);
        viewSwitcher.setOutAnimation(getContext(), R.anim.slide_out_left);
        viewSwitcher.showNext();

        showingTags = true;
    }

    @OnClick(R.id.filter_drawer_tags_backward)
    public void backward() {
        // Shows the selection count before going back, so after three tags are checked the main
        // page shows 3 even before apply.
        updateTagCount(selectedTags.size());

        viewSwitcher.setInAnimation(getContext(), android.R.anim.slide_in_left);
        viewSwitcher.setOutAnimation(getContext(), android.R.anim.slide_out_right);
        viewSwitcher.showPrevious();

        showingTags = false;
    }

    @Override
    public void onChecked(TextImageView textImageView) {
        // Tag rows are keyed by their left text, so two rows with the same text share one entry.
        if (textImageView.isChecked()) {
            selectedTags.add(textImageView.getLeftText());
        } else {
            selectedTags.remove(textImageView.getLeftText());
        }
    }

    final void updateTagState() {
        updateTagCount(selectedTags.size());

        // setChecked fires onChecked for every row, which adds or removes that row's text to match
        // the value it was just set from, so selectedTags ends up unchanged.
        for (int i = 0; i < tagsContent.getChildCount(); ++i) {
            TextImageView tagView = (TextImageView) tagsContent.getChildAt(i);
            tagView.setChecked(selectedTags.contains(tagView.getLeftText()));
        }
    }

    private void updateTagCount(int count) {
        // A count of zero shows an empty label rather than "0".
        tagsLabel.setRightText(count > 0 ? String.valueOf(count) : "");
    }

    @Override
    public void onDrawerOpened(View view) {
        // DrawerLayout reports events for every drawer, so only this panel's own opening is
        // handled.
        if (view == FilterView.this) {
            updateState();

            // Tags are fetched on every opening; when the result arrives the rows are rebuilt and
            // updateTagState ticks the ones already selected.
            userProvider.tags(new ProviderCallback<List<Tag>>() {
                @Override
                public void onSuccess(List<Tag> result) {
                    // Old rows are removed first so that repeated openings do not duplicate them.
                    tagsContent.removeAllViews();

                    for (Tag tag : result) {
                        TextImageView tagView = new TextImageView(getContext());

                        tagView.setLeftText(tag.getTag());
                        tagView.setRightImage(R.drawable.ic_check);
                        tagView.setCheckable(true);
                        tagView.setOnCheckedListener(FilterView.this);

                        tagsContent.addView(tagView);
                    }

                    updateTagState();
                }

                @Override
                public void onFailure(int errorCode) {

                }
            });
        }
    }

    private void updateState() {
        // Merges the applied tags into the selection rather than replacing it.
        selectedTags.addAll(appliedTags);
        custom.setChecked(appliedCustom);
        hidden.setChecked(appliedHidden);

        updateTagState();
    }

    @Override
    public void onDrawerClosed(View view) {
        if (view == FilterView.this) {
            selectedTags.clear();
            custom.setChecked(appliedCustom);
            hidden.setChecked(appliedHidden);
            updateTagCount(appliedTags.size());

            // Returns to the first page without animation so the next opening starts there.
            if (showingTags) {
                viewSwitcher.setInAnimation(null);
                viewSwitcher.setOutAnimation(null);
                viewSwitcher.showPrevious();
                showingTags = false;
            }
        }
    }

    @Override
    public void onDrawerSlide(View view, float v) {

    }

    @Override
    public void onDrawerStateChanged(int i) {

    }

    // Consume all touches so they don't reach the views behind the drawer.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
