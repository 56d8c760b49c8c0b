/*
 * Hosts the main screen: a toolbar with search, filter and custom action items, a start-side
 * navigation drawer, an end-side filter drawer and a content container that one fragment at a time
 * fills. Navigation requests from onNavMenuSelected, posted events and back presses all end in
 * startFragment, which keeps lastFragmentTag pointing at the fragment now shown. Dialog fragments
 * requested before the first BitlinksFragment has resumed wait in postLoadingRunnable until
 * startDefaultFragment's lifecycle callback sets finishedLoading. The menu item fields stay null
 * until onCreateOptionsMenu runs, so code that touches them checks for null first.
 */
package com.lormebex.app.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.appcompat.app.e;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.h.h;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.c_2;
import androidx.fragment.app.d_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;
import com.lormebex.app.adapter.LinkSearchCursorAdapter;
import com.lormebex.app.application.BitlyApplication;
import com.lormebex.app.event.CustomMenuEvent;
import com.lormebex.app.event.LinkFilterEvent;
import com.lormebex.app.event.LinkSearchEvent;
import com.lormebex.app.event.LinkShortenEvent;
import com.lormebex.app.event.MessageEvent;
import com.lormebex.app.event.StartActivityEvent;
import com.lormebex.app.event.StartFragmentEvent;
import com.lormebex.app.fragment.AboutFragment;
import com.lormebex.app.fragment.BitlinksFragment;
import com.lormebex.app.fragment.NotificationsFragment;
import com.lormebex.app.fragment.PrivacyFragment;
import com.lormebex.app.fragment.ReportsFragment;
import com.lormebex.app.fragment.SettingsFragment;
import com.lormebex.app.fragment.ShortenFragment;
import com.lormebex.app.fragment.UsersFragment;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.Links;
import com.lormebex.app.model.Report;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.util.ThemeUtil;
import com.lormebex.app.util.TypefaceSpan;
import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.NavView;

import org.greenrobot.eventbus.j;

/**
 * Provides the primary container and navigation functionality for the application.
 */
public class MainActivity extends e implements View.OnClickListener, SearchView.b_2,
        SearchView.c_2, DrawerLayout.c_2, NavView.OnNavMenuSelectedListener {

    /** The action bar toggle button for opening/closing the navigation drawer. */
    private b_2 actionBarDrawerToggle;

    /**
     * Tag of the fragment currently in the content container, built as String.valueOf of a
     * navigation item id; startFragment ignores a request whose tag equals it, and null means
     * nothing has been placed or restored yet.
     */
    private String lastFragmentTag;

    /**
     * Becomes true once, when the first BitlinksFragment resumes, and stays true; until then
     * startFragment defers dialog fragments instead of showing them.
     */
    private boolean finishedLoading = false;

    /**
     * Menu items captured in onCreateOptionsMenu; they are null before the options menu exists,
     * which is why startFragment and updateTheme guard every use.
     */
    private MenuItem searchViewMenuItem;

    private MenuItem filterViewMenuItem;

    private MenuItem customMenuItem;

    /**
     * Holds the single deferred dialog show; a second request before loading finishes replaces the
     * first, and the callback in startDefaultFragment runs it on the UI thread.
     */
    private Runnable postLoadingRunnable;

    /**
     * Views below are filled by MainActivity_ViewBinding during ButterKnife.bind in onCreate and
     * reset to null by its unbind.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.filter_view)
    FilterView filterView;

    @BindView(R.id.nav_view)
    NavView navView;

    @BindView(R.id.tabs)
    com.google.android.material.s.b_2 tabs;

    @BindView(R.id.header)
    LinearLayout header;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fragment_content)
    View contentView;

    /**
     * Providers below are package-private so MainActivity_MembersInjector can assign them; they
     * must be set before onCreate first uses analyticsProvider.
     */
    SecurityProvider securityProvider;

    SocialProvider socialProvider;

    EventProvider eventProvider;

    LinkProvider linkProvider;

    AnalyticsProvider analyticsProvider;

    MessageProvider messageProvider;

    ReportProvider reportProvider;

    /**
     * Suggestion adapter created in onCreate and refilled by the onQueryTextChange callback;
     * onSuggestionClick reads links back from it by position.
     */
    LinkSearchCursorAdapter searchAdapter;

    // EVENTS

    @Override
    protected void onResume() {

        // A pending post-authentication report takes priority; the clipboard is checked only when
        // no such report is waiting, even if the report then turns out to be unusable.
        super.onResume();

        // Check the report provider for a link waiting to be opened.

        if (reportProvider.hasPostAuthenticationReport()) {

            Report report = reportProvider.usePostAuthenticationReport();

            // The link screen opens only when the report has both a non-empty bitlink and a
            // non-empty shareable report; a null report or an empty field is dropped silently, and
            // the launch goes out as a StartActivityEvent.
            if (report != null && !TextUtils.isEmpty(report.getBitlink()) && !TextUtils.isEmpty(
                    report.getShareableReport())) {

                eventProvider.post(new StartActivityEvent(LinkActivity.newInstanceIntent(
                        getApplicationContext(), new Link(report.getBitlink(),
                                report.getShareableReport()), true, false)));
            }

            // Otherwise check the clipboard for URLs to shorten.

        } else if (linkProvider.checkClipboardForUrl()) {

            // When the clipboard check returns true, a fragment found under the same "Shorten
            // Fragment" tag that addLink uses is cast to the dialog type and dismissed; nothing
            // happens if none is found.
            d_2 fragment = getSupportFragmentManager().a("Shorten Fragment");

            if (fragment != null) {

                ((c_2) fragment).dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind can find the bound views, and the
        // injection call must come before analyticsProvider is used.
        setContentView(R.layout.activity_main);

        ((BitlyApplication) getApplication()).getApplicationComponent().inject(this);

        ButterKnife.bind(this);

        analyticsProvider.tagScreen("Main");

        setSupportActionBar(toolbar);

        actionBarDrawerToggle = new b_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        actionBarDrawerToggle.a(this);

        drawerLayout.a(actionBarDrawerToggle);

        drawerLayout.a(this);

        drawerLayout.a((DrawerLayout.c_2) navView);

        drawerLayout.a((DrawerLayout.c_2) filterView);

        // Lock mode 1 keeps the filter drawer closed until it is opened from the menu.
        drawerLayout.a(1, Gravity.END);

        actionBarDrawerToggle.a();

        navView.setOnNavMenuSelectedListener(this);

        searchAdapter = new LinkSearchCursorAdapter(this);

        // Paired with unregister in onDestroy, so the event handlers below stay attached for the
        // whole lifetime of the activity, including while it is paused.
        eventProvider.register(this);

        if (savedInstanceState != null) {

            // On a restore the saved tag is read with the bitlinks tag as default, so
            // lastFragmentTag is never null afterwards and startDefaultFragment adds no second
            // BitlinksFragment.
            lastFragmentTag = savedInstanceState.getString("LAST_FRAGMENT_TAG",
                    String.valueOf(R.id.nav_bitlinks));
        }

        // Must run after the restore above, because whether it adds the default fragment depends
        // on lastFragmentTag still being null.
        startDefaultFragment();
    }

    @Override
    protected void onDestroy() {

        eventProvider.unregister(this);

        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {

        // Every title is rewrapped with the bundled Proxima Nova asset font, so callers can pass
        // plain text.
        super.setTitle(TypefaceSpan.createTypefaceString(this, title,
                "fonts/ProximaNova-Regular.otf"));
    }

    @Override
    public void onBackPressed() {

        // An open drawer absorbs the back press, the start side before the end side; the default
        // back handling runs only when neither applies and the activity is not already finishing.
        if (drawerLayout.g(Gravity.START)) {

            drawerLayout.f(Gravity.START);

        } else if (drawerLayout.g(Gravity.END)) {

            drawerLayout.f(Gravity.END);

        } else if (!isFinishing()) {

            super.onBackPressed();

            // After the default handling, lastFragmentTag is recomputed from the fragment manager:
            // when its count is above zero the tag comes from the entry at count minus one,
            // otherwise it resets to the bitlinks tag.
            if (getSupportFragmentManager().c() > 0) {

                lastFragmentTag = getSupportFragmentManager().a(
                        getSupportFragmentManager().c() - 1).h();

            } else {

                lastFragmentTag = String.valueOf(R.id.nav_bitlinks);
            }

            // Passing false unlocks the navigation drawer and re-enables its toggle, undoing any
            // back-arrow state the previous fragment set.
            updateDrawerState(false);
        }
    }

    @Override
    public void onNavMenuSelected(int itemId) {

        // Each destination uses String.valueOf of its own menu id as its tag, the same form
        // startFragment and the filter and search handlers compare against.
        switch (itemId) {

            case R.id.nav_about: {

                startFragment(AboutFragment.newInstance(), String.valueOf(R.id.nav_about), false,
                        false, null, null);

                break;
            }
            case R.id.nav_bitlinks: {

                startFragment(BitlinksFragment.newInstance(), String.valueOf(R.id.nav_bitlinks),
                        false, false, null, null);

                break;
            }
            case R.id.nav_logout: {

                // Logout clears the security, social and analytics providers before opening
                // LandingActivity and finishing this activity.
                securityProvider.logout();

                socialProvider.logout();

                analyticsProvider.logout();

                startActivity(new Intent(this, LandingActivity.class));

                finish();

                break;
            }
            case R.id.nav_notifications: {

                startFragment(NotificationsFragment.newInstance(),
                        String.valueOf(R.id.nav_notifications), false, false, null, null);

                break;
            }
            case R.id.nav_privacy: {

                // Passing -1 for both custom values makes hasCustom true in startFragment, so
                // search and filter are hidden and the custom item is shown, while the -1 checks
                // there keep its current icon and title.
                startFragment(PrivacyFragment.newInstance(), String.valueOf(R.id.nav_privacy),
                        false, true, -1, -1);

                break;
            }
            case R.id.nav_reports: {

                startFragment(ReportsFragment.newInstance(), String.valueOf(R.id.nav_reports), false,
                        true, null, null);

                break;
            }
            case R.id.nav_settings: {

                // Settings and users pass a real icon and title, so the custom item shows them in
                // place of search and filter.
                startFragment(SettingsFragment.newInstance(), String.valueOf(R.id.nav_settings),
                        false, false, R.drawable.ic_check, R.string.link_confirm);

                break;
            }
            case R.id.nav_users: {

                startFragment(UsersFragment.newInstance(), String.valueOf(R.id.nav_users), false,
                        false, R.drawable.ic_user_add, R.string.users_add);

                break;
            }
        }

        drawerLayout.f(Gravity.START);
    }

    @Override
    public void onClick(View view) {

        // Any click delivered to this listener is handled exactly like the back button, drawers
        // included.
        onBackPressed();
    }

    @OnClick(R.id.add_link)
    public void addLink() {

        // The shorten dialog is shown only when nothing is found under its tag, so repeated taps
        // do not stack copies.
        if (getSupportFragmentManager().a("Shorten Fragment") == null) {

            ShortenFragment.newInstance().show(getSupportFragmentManager(), "Shorten Fragment");
        }
    }

    @j
    public void onLinkFilterEvent(LinkFilterEvent event) {

        // When the bitlinks list is not current, a fresh BitlinksFragment is started and the event
        // is handed to it directly; when it is already current this handler does nothing.
        if (TextUtils.isEmpty(lastFragmentTag) || !lastFragmentTag.equals(
                String.valueOf(R.id.nav_bitlinks))) {

            BitlinksFragment fragment = BitlinksFragment.newInstance();

            startFragment(fragment, String.valueOf(R.id.nav_bitlinks), false, false, null, null);

            fragment.onLinkFilterEvent(event);
        }
    }

    @j
    public void onLinkSearchEvent(LinkSearchEvent event) {

        // Same routing as onLinkFilterEvent, for search events, including the ones
        // onQueryTextSubmit posts.
        if (TextUtils.isEmpty(lastFragmentTag) || !lastFragmentTag.equals(
                String.valueOf(R.id.nav_bitlinks))) {

            BitlinksFragment fragment = BitlinksFragment.newInstance();

            startFragment(fragment, String.valueOf(R.id.nav_bitlinks), false, false, null, null);

            fragment.onLinkSearchEvent(event);
        }
    }

    @j
    public void onStartFragmentEvent(StartFragmentEvent event) {

        // Lets other components navigate with the same six arguments startFragment takes.
        startFragment(event.getFragment(), event.getTag(), event.isShowBackArrow(),
                event.isLightTheme(), event.getCustomIcon(), event.getCustomTitle());
    }

    @j
    public void onStartActivityEvent(StartActivityEvent event) {

        startActivity(event.getIntent());
    }

    @j
    public void onLinkShortenEvent(LinkShortenEvent event) {

        // Events with a null link are ignored; otherwise the link opens in LinkActivity with the
        // flags false, true, the reverse of the pair the post-authentication path in onResume
        // passes.
        if (event.getLink() != null) {

            startActivity(LinkActivity.newInstanceIntent(this, new Link(event.getLink()), false,
                    true));
        }
    }

    @j
    public void onMessageEvent(MessageEvent event) {

        // Toasts use the activity context, while success and error messages are anchored to the
        // content view; any other type is ignored.
        switch (event.getType()) {

            case TOAST: {

                messageProvider.toast(this, event.getMessage());

                break;
            }
            case SUCCESS: {

                messageProvider.success(contentView, event.getMessage());

                break;
            }
            case ERROR: {

                messageProvider.error(contentView, event.getMessage());

                break;
            }
        }
    }

    // SETUP

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        // These references are what startFragment, updateTheme and the search callbacks change
        // later.
        searchViewMenuItem = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) h.a(searchViewMenuItem);

        final TextView searchText = (TextView) searchView.findViewById(
                R.id.search_src_text);

        // Uses the same asset font that setTitle applies to the title.
        searchText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ProximaNova-Regular.otf"));

        searchView.setOnQueryTextListener(this);

        searchView.setOnSuggestionListener(this);

        searchView.setSuggestionsAdapter(searchAdapter);

        filterViewMenuItem = menu.findItem(R.id.filter);

        customMenuItem = menu.findItem(R.id.custom);

        // Starts hidden; startFragment shows it only for destinations that pass both a custom icon
        // and a custom title.
        customMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter item acts on the end-side drawer that onCreate locked, and the custom item
        // posts a CustomMenuEvent; in both cases the superclass still handles the item.
        if (item.getItemId() == R.id.filter) {

            drawerLayout.e(Gravity.END);

        } else if (item.getItemId() == R.id.custom) {

            eventProvider.post(new CustomMenuEvent());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        // Read back in onCreate so a restored activity knows which destination is shown.
        outState.putString("LAST_FRAGMENT_TAG", lastFragmentTag);
        super.onSaveInstanceState(outState);
    }

    // NAVIGATION

    /**
     * Starts a new fragment in the content container, or shows it if it is a dialog fragment.
     *
     * @param fragment The fragment.
     * @param tag The tag.
     * @param showBackArrow Whether to show a back arrow in the action bar.
     * @param lightTheme Whether to hide the search and filter menu items.
     * @param customIcon The custom action menu icon.
     * @param customTitle The custom menu item title.
     */
    protected void startFragment(final d_2 fragment, final String tag,
                                 final boolean showBackArrow, final boolean lightTheme,
                                 final Integer customIcon, final Integer customTitle) {

        // Dialog fragments bypass the content container: theme, drawer, menu arguments and
        // lastFragmentTag are left untouched, and the dialog is shown now or deferred until
        // loading finishes.
        if (fragment instanceof c_2) {

            if (finishedLoading) {

                ((c_2) fragment).show(getSupportFragmentManager(), tag);

            } else {

                // Captures fragment and tag; it runs once the first BitlinksFragment resumes.
                postLoadingRunnable = new Runnable() {

                    public void run() {

                        ((c_2) fragment).show(getSupportFragmentManager(), tag);
                    }
                };
            }

        } else if (TextUtils.isEmpty(lastFragmentTag) || !lastFragmentTag.equals(tag)) {

            // For a new tag, the drawer and theme are updated before the content is replaced, and
            // lastFragmentTag moves to the new tag right after.
            updateDrawerState(showBackArrow);

            updateTheme(lightTheme);

            getSupportFragmentManager().a().a(R.id.fragment_content, fragment).a(tag).c();

            lastFragmentTag = tag;

            // Both values must be non-null, and a -1 pair still counts. These settings run after
            // updateTheme, so where the items exist they decide the final state: search and filter
            // are visible exactly when hasCustom is false.
            boolean hasCustom = (customIcon != null && customTitle != null);

            if (searchViewMenuItem != null) {

                searchViewMenuItem.setVisible(!hasCustom);
            }

            if (filterViewMenuItem != null) {

                filterViewMenuItem.setVisible(!hasCustom);
            }

            if (customMenuItem != null) {

                customMenuItem.setVisible(hasCustom);

                // -1 means show the custom item but keep the icon or title it already has.
                if (customIcon != null && customIcon != -1) {

                    customMenuItem.setIcon(customIcon);
                }

                if (customTitle != null && customTitle != -1) {

                    customMenuItem.setTitle(customTitle);
                }
            }
        }
    }

    /**
     * Starts the default fragment for the application, the bitlinks fragment.
     */
    protected void startDefaultFragment() {

        // Registered before the default fragment is added, so the first BitlinksFragment resume is
        // observed.
        getSupportFragmentManager().a(
                new androidx.fragment.app.j.b_2() {

                    @Override
                    public void onFragmentResumed(androidx.fragment.app.j fm, d_2 f) {

                        super.onFragmentResumed(fm, f);

                        // Only the first BitlinksFragment resume counts; after it startFragment
                        // shows dialogs at once, and any deferred runnable is posted to the UI
                        // thread.
                        if (!finishedLoading && f instanceof BitlinksFragment) {

                            finishedLoading = true;

                            if (postLoadingRunnable != null) {

                                runOnUiThread(postLoadingRunnable);
                            }
                        }
                    }
                }, true);

        // Null only on a fresh start, since a restore always sets a tag in onCreate; the default
        // fragment is then added once and its tag recorded.
        if (lastFragmentTag == null) {

            getSupportFragmentManager().a().a(
                    R.id.fragment_content, BitlinksFragment.newInstance()).c();

            lastFragmentTag = String.valueOf(R.id.nav_bitlinks);
        }
    }

    private void updateDrawerState(boolean showBackArrow) {

        // Example: showBackArrow true passes false to the toggle and locks the start drawer with
        // mode 1; false passes true and unlocks it with mode 0.
        actionBarDrawerToggle.a(!showBackArrow);

        // Lock mode 1 keeps the navigation drawer closed, 0 unlocks it.
        drawerLayout.a(showBackArrow ? 1 : 0, Gravity.START);

        actionBarDrawerToggle.a();
    }

    public void updateTheme(final boolean lightTheme) {

        // The default toolbar theme is reapplied on every call; lightTheme only decides whether
        // search and filter are hidden.
        ThemeUtil.applyDefaultTheme(toolbar, this);

        if (searchViewMenuItem != null) {

            searchViewMenuItem.setVisible(!lightTheme);
        }

        if (filterViewMenuItem != null) {

            filterViewMenuItem.setVisible(!lightTheme);
        }
    }

    // NAVIGATION DRAWER

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

        // Opening the filter drawer tags an analytics screen and unlocks it with mode 0 while it
        // is open; onDrawerClosed locks it again.
        if (drawerView == filterView) {

            analyticsProvider.tagScreen("Filter");

            drawerLayout.a(0, Gravity.END);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {

        if (drawerView == filterView) {

            drawerLayout.a(1, Gravity.END);
        }
    }

    // SEARCH

    @Override
    public boolean onQueryTextSubmit(String query) {

        // The search item collapses before the LinkSearchEvent is posted; returning true marks the
        // query as handled.
        if (searchViewMenuItem != null) {

            searchViewMenuItem.collapseActionView();
        }

        eventProvider.post(new LinkSearchEvent(query));

        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {

        // Each text change sends a new lookup with the current query; on success an analytics
        // event is recorded and the adapter refilled, and on failure the error resource is shown
        // as a toast.
        linkProvider.linksByGroup(1, 5, query, false, false, null, false,
                new ProviderCallback<Links>() {

                    @Override
                    public void onSuccess(Links data) {

                        analyticsProvider.bitlinkSuggest();

                        searchAdapter.populate(data.getLinks());
                    }

                    @Override
                    public void onFailure(int errorCodeResourceId) {

                        messageProvider.toast(MainActivity.this, errorCodeResourceId);
                    }
                });

        return true;
    }

    @Override
    public boolean onSuggestionSelect(int position) {

        // Selecting a suggestion behaves exactly like clicking it and opens the link.
        onSuggestionClick(position);

        return true;
    }

    @Override
    public boolean onSuggestionClick(int position) {

        AndroidUtil.hideKeyboard(this);

        // No null check is needed here: suggestions exist only once onCreateOptionsMenu has
        // captured the search item.
        searchViewMenuItem.collapseActionView();

        analyticsProvider.bitlinkSuggestSelected();

        startActivity(LinkActivity.newInstanceIntent(this, searchAdapter.getLink(position)));

        return true;
    }

    // ACCESSORS

    public com.google.android.material.s.b_2 getTabs() {

        // The accessors return the bound views as they are, which are null after
        // MainActivity_ViewBinding.unbind.
        return tabs;
    }

    public LinearLayout getHeader() {

        return header;
    }

    public FilterView getFilterView() {

        return filterView;
    }
}
