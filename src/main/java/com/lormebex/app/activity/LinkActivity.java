/*
 * Shows one short link on a screen with a collapsing header, and switches the area below it
 * between a details view, an edit form, a shorten form and dialog actions. onCreate reads the Link
 * and the edit flag from the launching Intent and calls load, which fetches a fresh copy through
 * LinkProvider, fills the header through updateLink, and then either opens the edit form or goes
 * on to loadDetails. The field link is the state that every later action reads, and updateLink
 * replaces it after each fetch or save. showEdit sets which menu items and share button are
 * visible from the edit and report flags, and save passes the edit form's result back through
 * onEdit, which reloads the details.
 */
package com.lormebex.app.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.fragment.ActionFragment;
import com.lormebex.app.fragment.LinkDetailFragment;
import com.lormebex.app.fragment.LinkEditFragment;
import com.lormebex.app.fragment.ShortenFragment;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.LinkDetails;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.util.LinkUtil;
import com.lormebex.app.util.TypefaceSpan;
import com.lormebex.app.view.FontAlertDialogBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import javax.inject.Inject;

import timber.log.Timber;

public class LinkActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Intent extra keys: newInstanceIntent writes both and onCreate reads both back.
     */
    private static final String LINK_EDIT = "link_edit";
    private static final String LINK = "link";

    /**
     * The providers are filled when onCreate calls inject on the application component, before
     * anything else uses them.
     */
    @Inject
    LinkProvider linkProvider;

    @Inject
    MessageProvider messageProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    SecurityProvider securityProvider;

    /**
     * ButterKnife.bind in onCreate fills these views; they are null before that call and again
     * after unbind.
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_content)
    View toolbarContent;

    @BindView(R.id.content)
    View contentView;

    @BindView(R.id.spinner)
    View spinner;

    @BindView(R.id.link_share)
    View shareButton;

    @BindView(R.id.link_date)
    TextView dateTextView;

    @BindView(R.id.link_title)
    TextView titleTextView;

    @BindView(R.id.link_longurl)
    TextView longUrlTextView;

    @BindView(R.id.link_bitlink)
    TextView bitlinkTextView;

    @BindView(R.id.link_save_report)
    Button saveReportButton;

    /**
     * Largest absolute offset the app bar has reported so far; onOffsetChanged treats it as the
     * full collapse distance, and it stays 0 until the first scroll.
     */
    private int maxOffset = 0;
    /**
     * Set from the Intent in onCreate, then replaced in updateLink by each fetched or saved copy.
     */
    private Link link;
    /**
     * Every fragment passed to startFragment is stored here, dialog or not, and getLastFragment
     * returns it.
     */
    private Fragment lastFragment;

    /**
     * Captured in onCreateOptionsMenu; they stay null until the menu is built, which is why
     * showEdit checks each one.
     */
    private MenuItem qrMenuItem;
    private MenuItem shareMenuItem;
    private MenuItem editMenuItem;
    private MenuItem confirmMenuItem;

    /**
     * Shows the spinner and fetches the link again by its short link and shareable report values.
     * On success the fetched copy replaces link; with edit set, the edit form opens at once and
     * the spinner is hidden here, otherwise loadDetails hides it once the details arrive. A null
     * result or a failure shows an error and finishes the activity.
     */
    private void load(boolean edit) {
        // Applies the report styling from the Intent's copy before the fetch, so the header is
        // already styled while loading.
        updateTheme();

        setLoading(true);
        if (link != null) {
            linkProvider.link(link.getLink(), link.getShareableReport(), new ProviderCallback<Link>() {
                @Override
                public void onSuccess(Link result) {
                    if (result != null) {
                        updateLink(result);

                        if (edit) {
                            showEdit(true, result.isReport());
                            startFragment(LinkEditFragment.newInstance(result));
                            setLoading(false);
                        } else {
                            loadDetails(false);
                        }

                        analyticsProvider.bitlinkLoaded();
                    } else {
                        analyticsProvider.error(null, "No valid Bitlink returned");

                        messageProvider.error(contentView, R.string.link_error_load);
                        finish();
                    }
                }

                @Override
                public void onFailure(int resId) {
                    messageProvider.error(contentView, resId);
                    finish();
                }
            });
        }
    }

    /**
     * Fetches details for the current link, swaps in the details fragment, then hides the edit
     * controls and the spinner. save is true only when onEdit calls this after a save, so the
     * success message appears only then. A failure ignores the provider's resId and finishes with
     * the generic load error.
     */
    private void loadDetails(final boolean save) {
        linkProvider.details(link, new ProviderCallback<LinkDetails>() {
            @Override
            public void onSuccess(LinkDetails result) {
                startFragment(LinkDetailFragment.newInstance(link, result));

                showEdit(false, link.isReport());
                setLoading(false);

                analyticsProvider.bitlinkDetailsLoaded();

                if (save) {
                    messageProvider.success(contentView, R.string.link_edit_success);
                }
            }

            @Override
            public void onFailure(int resId) {
                messageProvider.error(contentView, R.string.link_error_load);
                finish();
            }
        });
    }

    /**
     * Opens the details view in the current task; same as the four-argument form with newTask and
     * edit both false.
     */
    public static Intent newInstanceIntent(Context context, Link link) {
        return newInstanceIntent(context, link, false, false);
    }

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * non-activity context; edit makes load open the edit form instead of the details.
     */
    public static Intent newInstanceIntent(Context context, Link link, boolean newTask, boolean edit) {
        Intent newIntent = new Intent(context, LinkActivity.class);

        if (newTask) {
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        newIntent.putExtra(LINK_EDIT, edit);
        newIntent.putExtra(LINK, link);

        return newIntent;
    }

    /**
     * Passes the custom link when one is set, else the short link; for example a link with an
     * empty custom link passes link.getLink(). The share flag is handed to the fragment unchanged.
     */
    private void openAction(boolean share) {
        startFragment(ActionFragment.newInstance(link.getTitle(), 
                TextUtils.isEmpty(link.getCustomLink())
                        ? link.getLink()
                        : link.getCustomLink(), 
                share));
    }

    /**
     * loading collapses the app bar without animation, hides the content and shows the spinner;
     * false reverses all three.
     */
    private void setLoading(boolean loading) {
        appBar.setExpanded(!loading, false);
        contentView.setVisibility(loading ? GONE : VISIBLE);
        spinner.setVisibility(loading ? VISIBLE : GONE);
    }

    /**
     * For a report, only the share item is shown. Otherwise the edit item, the QR item and the
     * share button appear while viewing, and only confirm appears while editing; for example
     * edit=true, report=false leaves just confirm visible. The app bar is expanded again without
     * animation on each call.
     */
    private void showEdit(boolean edit, boolean report) {
        if (editMenuItem != null) {
            editMenuItem.setVisible(!report && !edit);
        }

        if (confirmMenuItem != null) {
            confirmMenuItem.setVisible(!report && edit);
        }

        if (shareMenuItem != null) {
            shareMenuItem.setVisible(report);
        }

        if (qrMenuItem != null) {
            qrMenuItem.setVisible(!report && !edit);
        }

        shareButton.setVisibility(!report && !edit ? VISIBLE : GONE);

        appBar.setExpanded(true, false);
    }

    /**
     * Stores the link and fills the header. With a title, the title shows above the long URL and
     * is not clickable; with an empty title the long URL takes the title's place, the long URL row
     * is hidden, and the title becomes clickable so it still opens the URL.
     */
    private void updateLink(Link value) {
        link = value;

        dateTextView.setText(LinkUtil.formatShortDate(value.getCreated()));

        if (!TextUtils.isEmpty(value.getTitle())) {
            titleTextView.setText(value.getTitle());
            titleTextView.setClickable(false);
            longUrlTextView.setText(value.getLongUrl());
            longUrlTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setText(value.getLongUrl());
            titleTextView.setClickable(true);
            longUrlTextView.setText(null);
            longUrlTextView.setVisibility(GONE);
        }
        
        // Prefers the custom link over the short link, the same rule openAction uses.
        bitlinkTextView.setText(LinkUtil.formatBitlink(this, 
                TextUtils.isEmpty(value.getCustomLink()) 
                        ? value.getLink() 
                        : value.getCustomLink()));

        updateTheme();
    }

    /**
     * Only reports change here: the header background and text colours switch to the report
     * colours, and the short link row or the save report button is shown depending on ownership.
     * For non-report links this method changes nothing, so the layout's own colours remain.
     */
    private void updateTheme() {
        if (link.isReport()) {
            appBar.setBackgroundColor(ContextCompat.getColor(this, R.color.bitlyWhite));
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.bitlyBlack));
            longUrlTextView.setTextColor(ContextCompat.getColor(this, R.color.bitlyBlack));
            toolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.bitlyBlack));
            toolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, R.color.bitlyBlack));

            // owned is false when the creator is null, so such a report always shows the save
            // report button and hides the short link.
            boolean owned = link.getCreatedBy() != null 
                    && link.getCreatedBy().equals(
                            securityProvider.getUser().getLogin());

            bitlinkTextView.setVisibility(owned ? VISIBLE : GONE);
            saveReportButton.setVisibility(!owned ? VISIBLE : GONE);
        }
    }

    /**
     * Shows the given string resource as an error anchored to the content view.
     */
    public void displayError(int resId) {
        messageProvider.error(contentView, resId);
    }

    public Fragment getLastFragment() {
        return lastFragment;
    }

    /**
     * Returns the most recently added fragment in the fragment manager if it is a
     * LinkEditFragment. If it is some other type, the method logs and returns null; this happens,
     * for example, when a dialog fragment was shown after the edit form, since show adds the
     * dialog to the manager.
     */
    protected LinkEditFragment getLinkEditFragment() {
        try {
            return (LinkEditFragment) getSupportFragmentManager().getFragments().get(
                    getSupportFragmentManager().getFragments().size() - 1);
        } catch (ClassCastException e) {
            Timber.e("Failed to cast LinkEditFragment", e);
            return null;
        }
    }

    /**
     * Bound to both the title and the long URL rows; opens the long URL with whatever app handles
     * ACTION_VIEW.
     */
    @OnClick({ R.id.link_title, R.id.link_longurl })
    public void longUrlClick() {
        Intent link = new Intent(Intent.ACTION_VIEW);
        link.setData(Uri.parse(this.link.getLongUrl()));
        startActivity(link);
    }

    /**
     * Back and the toolbar's up button do not just close this screen: they start the main screen
     * for a signed-in user or the landing screen otherwise, then finish.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, securityProvider.isAuthenticated() 
                ? MainActivity.class 
                : LandingActivity.class));
        finish();
    }

    /**
     * Injection and binding must run before load, because load and its callbacks use both the
     * providers and the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link);

        ((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
        ButterKnife.bind(this);

        // Scroll offsets from the app bar drive the header fade in onOffsetChanged.
        appBar.addOnOffsetChangedListener(this);

        link = (Link) getIntent().getSerializableExtra(LINK);
        // The screen is tagged as a shared report only when the Intent's link is a report.
        analyticsProvider.tagScreen(link != null && link.isReport() 
                ? "SharedReport" 
                : "Bitlink");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Same font asset that setTitle uses, applied to both the collapsed and the expanded
        // title.
        Typeface proximaNova = Typeface.createFromAsset(getAssets(), "fonts/ProximaNova-Regular.otf");

        toolbarLayout.setCollapsedTitleTypeface(proximaNova);
        toolbarLayout.setExpandedTitleTypeface(proximaNova);

        // Bundle.getBoolean returns false when the edit extra is absent, so the details view opens
        // by default.
        load(getIntent().getExtras().getBoolean(LINK_EDIT));
    }

    /**
     * Keeps references to all four items and hides them; showEdit reveals the right ones later. If
     * showEdit ran before the menu existed, its null checks skipped the items, so they stay hidden
     * until the next showEdit call.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_link, menu);

        qrMenuItem = menu.findItem(R.id.qr_code);
        qrMenuItem.setVisible(false);

        editMenuItem = menu.findItem(R.id.edit);
        editMenuItem.setVisible(false);

        confirmMenuItem = menu.findItem(R.id.confirm);
        confirmMenuItem.setVisible(false);

        shareMenuItem = menu.findItem(R.id.share);
        shareMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Receives the saved link: refreshes the header and reloads the details with the success
     * message.
     */
    public void onEdit(Link link) {
        updateLink(link);
        loadDetails(true);

        analyticsProvider.savedBitlink();
    }

    /**
     * Fades the header content as the bar collapses. boundary is 60% of the largest offset seen.
     * When fully expanded, the content is opaque and the bar has no title; past the boundary the
     * content is hidden and the bar shows the title text; in between, alpha falls linearly. For
     * example, with maxOffset 200 the boundary is 120, and an offset of 60 gives alpha 1 - 60/120
     * = 0.5.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        if (offset > maxOffset) {
            maxOffset = offset;
        }
        float boundary = maxOffset * .6f;
        
        // A nonzero offset first raises maxOffset above 0, so boundary is positive whenever the
        // division in the last branch runs.
        if (offset == 0) {
            toolbarContent.setAlpha(1f);
            toolbarLayout.setTitle("");
        } else if (offset > boundary) {
            toolbarContent.setAlpha(0);
            toolbarLayout.setTitle(titleTextView.getText());
        } else {
            toolbarContent.setAlpha(1f - (offset / boundary ));
            toolbarLayout.setTitle("");
        }
    }

    /**
     * Home acts as back, confirm saves the edit form, edit switches the controls and opens the
     * edit form on the current link, share opens the action fragment with share false, and the QR
     * item starts ReactNativeActivity. Every case still falls through to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.confirm:
                save();
                break;

            case R.id.edit:
                showEdit(true, link.isReport());
                startFragment(LinkEditFragment.newInstance(link));
                break;

            case R.id.share:
                openAction(false);
                break;

            case R.id.qr_code:
                // Hands over the link's fields plus the organization and group ids of the security
                // provider's current group.
                Intent intent = new Intent(this, ReactNativeActivity.class);
                intent.putExtra("shortLinkId", link.getId());
                intent.putExtra("shortLinkCustom", link.getCustomLink());
                intent.putExtra("shortLinkTitle", link.getTitle());
                intent.putExtra("shortLinkUrl", link.getLongUrl());
                intent.putExtra("editMode", true);
                intent.putExtra("orgGuid", securityProvider.getGroup().getOrganizationGuid());
                intent.putExtra("groupGuid", securityProvider.getGroup().getGuid());
                intent.putExtra("createLinkMode", true);
                startActivity(intent);

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Used by the confirm item: saves the edit form without overwriting.
     */
    public void save() {
        save(false);
    }

    /**
     * updateTheme shows this button only to non-owners of a report. It stores the long URL in the
     * link provider and then opens the shorten form.
     */
    @OnClick(R.id.link_save_report)
    public void saveReport() {
        linkProvider.setShortenLink(link.getLongUrl());
        startFragment(ShortenFragment.newInstance());
    }

    /**
     * Wraps every title in a span that applies the font asset before the superclass sets it.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(TypefaceSpan.createTypefaceString(this, title, "fonts/ProximaNova-Regular.otf"));
    }

    @OnClick(R.id.link_share)
    public void share() {
        openAction(true);
    }

    /**
     * Dialog fragments are shown on top under a fixed tag; any other fragment replaces the
     * fragment_content container. Replacements are skipped once the activity is finishing, and
     * they use commitAllowingStateLoss because a plain commit throws after state has been saved,
     * which a late provider callback can hit.
     */
    protected void startFragment(Fragment fragment) {
        lastFragment = fragment;

        if (fragment instanceof DialogFragment) {
            DialogFragment dialog = (DialogFragment) fragment;
            dialog.show(getSupportFragmentManager(), "Link Activity Action");

        } else if(!isFinishing()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_content, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Hides the keyboard, then saves only when the top fragment is an edit form that passes
     * validation; otherwise nothing happens and the spinner is not shown. Success goes through
     * onEdit. A partial success with the overwrite error asks the user what to do, and any other
     * partial result is handled as a failure, which hides the spinner and shows the error.
     */
    public void save(boolean overwrite) {
        AndroidUtil.hideKeyboard(this);

        LinkEditFragment linkFragment = getLinkEditFragment();
        if (linkFragment != null && linkFragment.validated()) {
            setLoading(true);

            linkFragment.save(overwrite, new ProviderCallback<Link>() {
                @Override
                public void onSuccess(Link result) {
                    onEdit(result);
                }

                @Override
                public void onPartialSuccess(final Link result, int resId) {
                    if (resId == R.string.link_error_overwrite) {
                        setLoading(false);
                        // Posted to the UI thread so the dialog is built there, whatever thread
                        // delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog cannot be cancelled, so the user must pick a button:
                                // confirm retries with overwrite, and cancel accepts the returned
                                // link as saved. Both buttons show the spinner again.
                                new FontAlertDialogBuilder(LinkActivity.this)
                                    .setTitle(R.string.link_edit_overwrite_title)
                                    .setMessage(R.string.link_edit_overwrite_message)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            setLoading(true);
                                            // The retry looks up and validates the edit form again
                                            // before saving with overwrite true.
                                            save(true);
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            setLoading(true);
                                            onEdit(result);
                                        }
                                    })
                                    .create()
                                    .show();
                            }
                        });

                    } else {
                        onFailure(resId);
                    }
                }

                @Override
                public void onFailure(int resId) {
                    setLoading(false);
                    messageProvider.error(contentView, resId);
                }
            });
        }
    }
}
