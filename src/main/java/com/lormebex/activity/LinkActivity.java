/*
 * Shows one short link. onCreate reads the Link from the Intent, injects the providers, binds
 * views and calls load(). load() refetches the link, fills the header through updateLink(), and
 * then loadDetails() fetches details and places a detail fragment. The edit menu item switches to
 * an edit fragment with a confirm item, and confirm runs save(); on success save() refreshes the
 * header and details again and shows a success message. setLoading() swaps between spinner and
 * content, and onOffsetChanged() fades the header and shows the title in the collapsing toolbar as
 * the app bar scrolls.
 */
package com.lormebex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.fragment.LinkDetailFragment;
import com.lormebex.fragment.LinkEditFragment;
import com.lormebex.fragment.ShareFragment;
import com.lormebex.model.Link;
import com.lormebex.model.LinkDetails;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.util.AndroidUtil;
import com.lormebex.util.LinkUtil;
import com.lormebex.util.TypefaceSpan;

public class LinkActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Intent extra key under which newInstanceIntent stores the Link and onCreate reads it back.
     */
    private static final String LINK = "link";
    @BindView(R.id.app_bar) AppBarLayout appBar;
    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_content) View toolbarContent;
    @BindView(R.id.content) View contentView;
    @BindView(R.id.spinner) View spinner;
    @BindView(R.id.link_share) View shareButton;
    @BindView(R.id.link_date) TextView dateTextView;
    @BindView(R.id.link_title) TextView titleTextView;
    @BindView(R.id.link_longurl) TextView longUrlTextView;
    @BindView(R.id.link_bitlink) TextView bitlinkTextView;

    MessageProvider messageProvider;
    LinkProvider linkProvider;
    AnalyticsProvider analyticsProvider;

    Link link;
    private MenuItem editMenuItem;
    private MenuItem confirmMenuItem;
    /**
     * Largest absolute app bar offset seen so far; it starts at zero and only grows, so the fade
     * threshold follows the deepest collapse reached.
     */
    private int maxOffset = 0;

    /**
     * Callers start this screen with the returned intent; onCreate casts the extra straight back
     * to Link and load() dereferences it, so the extra is required.
     */
    public static Intent newInstanceIntent(Context context, Link link) {
        Intent intent = new Intent(context, LinkActivity.class);
        intent.putExtra(LINK, link);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link);
        ((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
        // Binding must come before addOnOffsetChangedListener and load(), which use appBar and the
        // text views; the providers injected on the line above are likewise needed by the
        // analytics call and by load().
        ButterKnife.bind(this);

        analyticsProvider.tagScreen("Bitlink");

        appBar.addOnOffsetChangedListener(this);
        // Only this link's short link is used by load(); the whole object is replaced once the
        // fetch succeeds.
        link = (Link) getIntent().getSerializableExtra(LINK);

        // Configure toolbar
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar(toolbar) on the line above has installed the
        // toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ProximaNova-Regular.otf");
        toolbarLayout.setCollapsedTitleTypeface(typeface);
        toolbarLayout.setExpandedTitleTypeface(typeface);

        // Load link
        load();
    }

    @Override
    public void setTitle(final CharSequence title) {
        // Wraps every title set on the activity in a span that uses the same font asset as the
        // collapsing toolbar.
        super.setTitle(TypefaceSpan.createTypefaceString(this, title, "fonts/ProximaNova-Regular.otf"));
    }

    @OnClick(R.id.link_share)
    public void share() {
        // Shares the custom link when one is set, otherwise the default link; for example, an
        // empty custom link falls back to getLink().
        startFragment(ShareFragment.newInstance(link.getTitle(),
                TextUtils.isEmpty(link.getCustomLink()) ? link.getLink() : link.getCustomLink()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_link, menu);
        editMenuItem = menu.findItem(R.id.edit);
        // Both items start hidden; showEdit(false), called once details load, reveals edit, so
        // neither action is offered while the first load runs.
        editMenuItem.setVisible(false);
        confirmMenuItem = menu.findItem(R.id.confirm);
        confirmMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.edit:
                // Hides edit, shows confirm and hides share before putting the edit fragment into
                // the content container.
                showEdit(true);
                startFragment(LinkEditFragment.newInstance(link));
                break;
            case R.id.confirm:
                save();
                break;
            default:
                break;
        }

        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick({ R.id.link_title, R.id.link_longurl })
    public void longUrlClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the link's long URL in whatever app handles ACTION_VIEW for that URI.
        intent.setData(Uri.parse(link.getLongUrl()));
        startActivity(intent);
    }

    /**
     * With edit true the edit item is hidden, confirm is shown and share is gone; with edit false
     * the reverse holds. The menu items can still be null before onCreateOptionsMenu runs, hence
     * the checks, and the app bar is expanded without animation either way.
     */
    final void showEdit(boolean edit) {
        if (editMenuItem != null) {
            editMenuItem.setVisible(!edit);
        }

        if (confirmMenuItem != null) {
            confirmMenuItem.setVisible(edit);
        }

        shareButton.setVisibility(edit ? View.GONE : View.VISIBLE);
        appBar.setExpanded(true, false);
    }

    public void save() {
        AndroidUtil.hideKeyboard(this);

        LinkEditFragment linkEdit =
                (LinkEditFragment) getSupportFragmentManager().e().get(
                        getSupportFragmentManager().e().size() - 1);

        // When validation fails nothing else happens here; the loading state is entered only for a
        // valid edit.
        if (linkEdit != null && linkEdit.validated()) {
            setLoading(true);

            // On success the header is refreshed and the details are reloaded with success=true so
            // a confirmation follows. On failure only the spinner is hidden, leaving the edit form
            // in place.
            linkEdit.save(new ProviderCallback<Link>() {
                @Override
                public void onSuccess(Link updatedLink) {
                    updateLink(updatedLink);
                    loadDetails(true);
                    analyticsProvider.savedBitlink();
                }

                @Override
                public void onFailure(int statusCode) {
                    setLoading(false);
                    messageProvider.error(contentView, statusCode);
                }
            });
        }
    }

    private void load() {
        // The spinner stays up until loadDetails succeeds, and any failure along the way ends the
        // activity.
        setLoading(true);

        // Fetches the link by its short link; a null result is handled like a failure, with an
        // error message and finish().
        linkProvider.link(link.getLink(), new ProviderCallback<Link>() {
            @Override
            public void onSuccess(Link updatedLink) {
                if (updatedLink != null) {
                    updateLink(updatedLink);
                    loadDetails(false);
                    analyticsProvider.bitlinkLoaded();
                } else {
                    analyticsProvider.error(null, "No valid Bitlink returned");
                    messageProvider.error(contentView, R.string.link_error_load);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode) {
                messageProvider.error(contentView, statusCode);
                finish();
            }
        });
    }

    /**
     * success decides whether a saved message is shown when details arrive: load() passes false
     * and save() passes true. Placing the detail fragment and calling showEdit(false) returns the
     * screen to view mode after an edit.
     */
    final void loadDetails(final boolean success) {
        linkProvider.details(link, new ProviderCallback<LinkDetails>() {
            @Override
            public void onSuccess(LinkDetails linkDetails) {
                startFragment(LinkDetailFragment.newInstance(link, linkDetails));
                showEdit(false);
                setLoading(false);

                analyticsProvider.bitlinkDetailsLoaded();

                if (success) {
                    messageProvider.success(contentView, R.string.link_edit_success);
                }
            }

            @Override
            public void onFailure(int statusCode) {
                // Any failure here, including one after a save, shows the generic load error
                // rather than statusCode and closes the screen.
                messageProvider.error(contentView, R.string.link_error_load);
                finish();
            }
        });
    }

    /**
     * Dialog fragments are shown over the activity; other fragments go into the fragment_content
     * container, but only while the activity is not finishing.
     */
    protected void startFragment(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), null);
        } else if (!isFinishing()) {
            getSupportFragmentManager().a().a(R.id.fragment_content, fragment).c();
        }
    }

    final void updateLink(Link link) {
        this.link = link;
        // getCreated() is scaled by 1000, treating the stored value as seconds. The long literal
        // keeps the product from overflowing int; for example, 1500000000 * 1000L gives
        // 1500000000000.
        dateTextView.setText(LinkUtil.formatShortDate(link.getCreated() * 1000L));

        // With a title, the title view is not clickable and the long URL appears below it as its
        // own clickable line. Without a title, the title view shows the long URL and becomes the
        // clickable element, while the separate long-URL view is cleared and hidden.
        if (!TextUtils.isEmpty(link.getTitle())) {
            titleTextView.setText(link.getTitle());
            titleTextView.setClickable(false);
            longUrlTextView.setText(link.getLongUrl());
            longUrlTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setText(link.getLongUrl());
            titleTextView.setClickable(true);
            longUrlTextView.setText(null);
            longUrlTextView.setVisibility(View.GONE);
        }

        // Uses the same custom-over-default choice as share().
        bitlinkTextView.setText(
                LinkUtil.formatBitlink(this, TextUtils.isEmpty(link.getCustomLink()) ? link.getLink() : link.getCustomLink()));
    }

    /**
     * Loading collapses the app bar and replaces the content with the spinner; not loading expands
     * the bar and reverses the swap.
     */
    final void setLoading(boolean loading) {
        appBar.setExpanded(!loading, false);
        contentView.setVisibility(loading ? View.GONE : View.VISIBLE);
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The offset is zero when the bar is fully expanded and negative while it collapses, so
        // its absolute value measures how far the bar has moved.
        int currentOffset = Math.abs(offset);
        maxOffset = currentOffset > maxOffset ? currentOffset : maxOffset;
        // Header content fades linearly up to 60% of the largest offset seen, and beyond that the
        // toolbar shows the title instead. For example, maxOffset 200 gives a limit of 120: offset
        // 60 gives alpha 0.5, while offset 130 gives alpha 0 and shows the title.
        float linkTransformLimit = maxOffset * 0.6f;

        // This branch also keeps the else branch from dividing by a zero limit: a nonzero offset
        // makes maxOffset, and so the limit, positive.
        if (currentOffset == 0) {
            toolbarContent.setAlpha(1.0f);
            toolbarLayout.setTitle("");
        } else if (currentOffset > linkTransformLimit) {
            toolbarContent.setAlpha(0.0f);
            toolbarLayout.setTitle(titleTextView.getText());
        } else {
            toolbarContent.setAlpha(1.0f - (currentOffset / linkTransformLimit));
            toolbarLayout.setTitle("");
        }
    }
}
