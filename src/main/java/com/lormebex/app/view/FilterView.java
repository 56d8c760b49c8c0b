/*
 * Drawer panel where the user picks link filters (a custom flag, a hidden flag and a set of tags)
 * and posts them as a LinkFilterEvent on apply. It keeps two states. The applied fields hold what
 * was last posted or pushed in through updateSelections. selectedTags and the two checkboxes hold
 * the edit in progress. Opening the drawer copies the applied state into the edit and loads tag
 * rows from UserProvider. apply copies the edit back and posts the event. Closing or cancelling
 * throws the edit away. A ViewSwitcher flips between the main page and the tag page.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.event.LinkFilterEvent;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.UserProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class FilterView extends RelativeLayout implements TextImageView.OnCheckedListener, DrawerLayout.DrawerListener,
  View.OnTouchListener {
  /**
   * Tags last applied; only apply and updateSelections replace them.
   */
  private final Set<String> appliedTags = new HashSet<>();
  /**
   * Tags ticked in the current edit, seeded from appliedTags on open and changed by onChecked as
   * rows are toggled.
   */
  private final Set<String> selectedTags = new HashSet<>();

  private boolean appliedCustom = false;
  private boolean appliedHidden = false;
  /**
   * True while the tag page is showing, so onDrawerClosed knows it must flip back to the main
   * page.
   */
  private boolean showingTags = false;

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

  @Inject
  UserProvider userProvider;

  @Inject
  EventProvider eventProvider;

  public FilterView(Context context) {
    this(context, null);
  }

  public FilterView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.view_filter, this);
    // Binding must come before updateTagCount, which writes to tagsLabel.
    ButterKnife.bind(this);

    ((BitlyApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

    // appliedTags is still empty here, so this blanks the count label.
    updateTagCount(appliedTags.size());

    // Returning true from onTouch consumes every touch that reaches the panel itself, so the touch
    // is not passed on.
    this.setOnTouchListener(this);
  }

  private void updateState() {
    selectedTags.addAll(appliedTags);

    custom.setChecked(appliedCustom);
    hidden.setChecked(appliedHidden);

    updateTagState();
  }

  private void updateTagCount(int tagsCount) {
    // A count of zero shows no number; for example, three tags show "3".
    String symbol = tagsCount > 0 ? String.valueOf(tagsCount) : "";
    tagsLabel.setRightText(symbol);
  }

  private void updateTagState() {
    updateTagCount(selectedTags.size());

    // Each tag row is checked only if its label is in selectedTags, which keeps the rows and the
    // set in step.
    for (int x = 0; x < tagsContent.getChildCount(); x++) {
      TextImageView t = (TextImageView) tagsContent.getChildAt(x);
      t.setChecked(selectedTags.contains(t.getLeftText()));
    }
  }

  @OnClick(R.id.filter_drawer_apply)
  public void apply() {
    appliedTags.clear();
    appliedTags.addAll(selectedTags);
    appliedCustom = custom.isChecked();
    appliedHidden = hidden.isChecked();

    eventProvider.post(new LinkFilterEvent(appliedHidden, appliedCustom, appliedTags));

    // cancel then clears selectedTags and closes the drawer; the applied state just set is kept.
    cancel();
  }

  @OnClick(R.id.filter_drawer_tags_backward)
  public void backward() {
    // Refreshes the label with the edit's count as the user leaves the tag page.
    updateTagCount(selectedTags.size());

    viewSwitcher.setInAnimation(getContext(), android.R.anim.slide_in_left);
    viewSwitcher.setOutAnimation(getContext(), android.R.anim.slide_out_right);
    viewSwitcher.showPrevious();

    showingTags = false;
  }

  @OnClick(R.id.filter_drawer_cancel)
  public void cancel() {
    selectedTags.clear();

    // Expects the direct parent to be a DrawerLayout holding this panel at the end edge; any other
    // parent fails the cast.
    DrawerLayout d = (DrawerLayout) getParent();
    d.closeDrawer(Gravity.END);
  }

  @OnClick(R.id.filter_drawer_tags_forward)
  public void forward() {
    viewSwitcher.setInAnimation(getContext(), R.anim.slide_in_right);
    viewSwitcher.setOutAnimation(getContext(), R.anim.slide_out_left);
    viewSwitcher.showNext();

    showingTags = true;
  }

  @Override
  public void onChecked(TextImageView view, boolean checked) {
    // Rows are keyed by their label text, so two rows with the same label share one entry in the
    // set.
    if (view.isChecked()) {
      selectedTags.add(view.getLeftText());
    } else {
      selectedTags.remove(view.getLeftText());
    }
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    // Reacts only when this panel is the drawer that closed.
    if (drawerView == this) {
      selectedTags.clear();

      // Reset unapplied state
      custom.setChecked(appliedCustom);
      hidden.setChecked(appliedHidden);

      // The label goes back to the applied count, dropping the edit's count.
      updateTagCount(appliedTags.size());

      // Switches back without animation, so the next open starts on the main page.
      if (showingTags) {
        viewSwitcher.setInAnimation(null);
        viewSwitcher.setOutAnimation(null);
        viewSwitcher.showPrevious();
        showingTags = false;
      }
    }
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    if (drawerView == this) {
      // Restores the checkboxes and ticked tags from the applied state before the tags load; if
      // the load fails, the rows stay as they were.
      updateState();

      userProvider.tags(new ProviderCallback<List<String>>() {
        @Override
        public void onFailure(int responseCode) {
        }

        @Override
        public void onSuccess(List<String> result) {
          // Rows are rebuilt on each successful load, so old rows are dropped rather than
          // duplicated.
          tagsContent.removeAllViews();

          for (String s : result) {
            TextImageView t = new TextImageView(getContext());
            t.setLeftText(s);
            t.setRightImage(R.drawable.ic_check);
            t.setCheckable(true);
            // Each row reports its toggles back to onChecked.
            t.setOnCheckedListener(FilterView.this);
            tagsContent.addView(t);
          }

          // Push state updates to newly added tags
          updateTagState();
        }
      });
    }
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;
  }

  /**
   * Sets the applied state from outside without posting an event, then refreshes the controls to
   * match.
   */
  public void updateSelections(boolean custom, boolean hidden, Set<String> tags) {
    this.appliedCustom = custom;
    this.appliedHidden = hidden;

    appliedTags.clear();
    appliedTags.addAll(tags);

    updateState();
  }
}
