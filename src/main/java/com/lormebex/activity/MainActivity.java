/*
 * Hosts the main screen: a toolbar with search and filter actions, a navigation drawer that swaps
 * the content fragment, and a filter drawer holding filterView. In onCreate the layout is set,
 * providers are injected, views are bound, then the drawers and navigation view are wired and
 * BitlinksFragment is shown by default. lastFragmentTag records the tag of the screen in the
 * content area, so startFragment can skip replacing a screen with itself; onBackPressed and the
 * event handlers read and update it. Events arriving between onStart and onStop can start
 * fragments or activities, and search or filter events switch to BitlinksFragment when another
 * screen is showing.
 */
package com.lormebex.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.adapter.LinkSearchCursorAdapter;
import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.event.LinkFilterEvent;
import com.lormebex.event.LinkSearchEvent;
import com.lormebex.event.StartActivityEvent;
import com.lormebex.event.StartFragmentEvent;
import com.lormebex.fragment.AboutFragment;
import com.lormebex.fragment.BitlinksFragment;
import com.lormebex.fragment.NotificationsFragment;
import com.lormebex.fragment.ShortenFragment;
import com.lormebex.model.Links;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.SocialProvider;
import com.lormebex.util.AndroidUtil;
import com.lormebex.util.TypefaceSpan;
import com.lormebex.view.CustomNavigationView;
import com.lormebex.view.FilterView;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, SearchView.OnQueryTextListener, SearchView.OnSuggestionListener, View.OnClickListener {

    @Inject
    SecurityProvider securityProvider;
    @Inject
    SocialProvider socialProvider;
    @Inject
    EventProvider eventProvider;
    @Inject
    LinkProvider linkProvider;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    MessageProvider messageProvider;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    CustomNavigationView navigationView;
    @BindView(R.id.filter_view)
    FilterView filterView;

    private ActionBarDrawerToggle actionBarDrawerToggle;

    /**
     * Tag of the screen in R.id.fragment_content, kept as String.valueOf of a navigation item id
     * such as R.id.nav_bitlinks; startFragment and the event handlers compare against it so the
     * same screen is not started twice in a row.
     */
    private String lastFragmentTag;

    private MenuItem searchViewMenuItem;
    /**
     * Created in onCreate and attached to the SearchView in onCreateOptionsMenu; onQueryTextChange
     * fills it and onSuggestionClick reads links from it by position.
     */
    LinkSearchCursorAdapter searchAdapter;

    /**
     * Method that automatically gets called when the activity becomes visible after creation or reaches a previous point of existence
     */
    @Override
    public void onStart() {
        super.onStart();

        // Paired with unregister in onStop, so the @Subscribe handlers below are subscribed only
        // for the started period of the activity.
        eventProvider.register(this);
    }

    /**
     * Method that automatically gets called when the activity becomes invisible
     */
    @Override
    public void onStop() {
        // Unregisters before super.onStop, the reverse of the order used in onStart.
        eventProvider.unregister(this);

        super.onStop();
    }

    /**
     * Method that automatically gets called after onStart()
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only after creation, so the clipboard is checked again each
        // time the user returns to this screen.
        linkProvider.checkClipboardForUrl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ((BitlyApplication) getApplication()).getApplicationComponent().inject(this);

        // Binding must follow setContentView, since every bound view is required and is looked up
        // in the inflated layout.
        ButterKnife.bind(this);

        // Uses analyticsProvider, so this must come after the inject call above.
        analyticsProvider.tagScreen("Main");

        setSupportActionBar(toolbar);

        // setup the action bar drawer toggle
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Toolbar navigation clicks while the back arrow is shown reach onClick below, which acts
        // as the back button.
        actionBarDrawerToggle.setToolbarNavigationClickListener(this);
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        drawerLayout.a(actionBarDrawerToggle);
        drawerLayout.a((DrawerLayout.DrawerListener) this);
        drawerLayout.a((DrawerLayout.DrawerListener) filterView);
        // make sure filter view is locked closed
        drawerLayout.a(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        // Called after the toggle is set up so its indicator matches the drawer's current state.
        actionBarDrawerToggle.syncState();

        // set the navigation view with user details
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.loadUser(securityProvider.getUser());
        navigationView.setSettingsOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });

        // create the search adapter
        searchAdapter = new LinkSearchCursorAdapter(this);

        // start the default fragment
        startDefaultFragment();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Every title set on the activity passes through here and is wrapped with the custom font
        // loaded from assets.
        super.setTitle(TypefaceSpan.createTypefaceString(this, title, "fonts/ProximaNova-Regular.otf"));
    }

    @Override
    public void onBackPressed() {
        // If the drawer is open, close it.
        if (drawerLayout.g(GravityCompat.START)) {
            drawerLayout.f(GravityCompat.START);
        } else if (drawerLayout.g(GravityCompat.END)) {
            drawerLayout.f(GravityCompat.END);
        } else {
            // super.onBackPressed is skipped once the activity is finishing, so lastFragmentTag
            // and the drawer state are not touched during teardown.
            if (!isFinishing()) {
                super.onBackPressed();

                // set the last fragment tag to the fragment just below on the stack
                // or to bitlinks if the back stack is empty
                if (getSupportFragmentManager().d() > 0) {
                    lastFragmentTag = getSupportFragmentManager().a(getSupportFragmentManager().d() - 1).d();
                } else {
                    // With no entries left, the tag falls back to the one startDefaultFragment
                    // records.
                    lastFragmentTag = String.valueOf(R.id.nav_bitlinks);
                }

                // synchronize the navigation drawer state
                updateDrawerState(false);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        switch (item.getItemId()) {
            case R.id.nav_bitlinks:
                // Tags are the menu item ids as strings, matching lastFragmentTag, so choosing the
                // screen already shown starts nothing in startFragment.
                startFragment(BitlinksFragment.newInstance(), String.valueOf(R.id.nav_bitlinks), false);
                break;
            case R.id.nav_notifications:
                startFragment(NotificationsFragment.newInstance(), String.valueOf(R.id.nav_notifications), false);
                break;
            case R.id.nav_about:
                startFragment(AboutFragment.newInstance(), String.valueOf(R.id.nav_about), false);
                break;
            // finish() below removes this activity, so pressing back on the landing screen does
            // not return here after logout.
            case R.id.nav_logout:
                // end the bitly session
                securityProvider.logout();

                // logout social providers
                socialProvider.logout();

                // log out of analytics
                analyticsProvider.logout();

                // launch landing activity
                startActivity(new Intent(this, LandingActivity.class));

                // destroy main activity
                finish();
                break;
        }

        drawerLayout.f(GravityCompat.START);
        // Returning true marks the item as selected in every case, including ids the switch
        // ignores.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Registered as the toolbar's navigation click listener in onCreate, so the back arrow
        // behaves like the system back key.
        onBackPressed();
    }

    @OnClick(R.id.add_link)
    public void addLink() {
        // Shown directly rather than through startFragment, so lastFragmentTag and the drawer
        // state stay unchanged.
        ShortenFragment.newInstance().show(getSupportFragmentManager(), "Shorten Fragment");
    }

    @Subscribe
    public void onLinkFilterEvent(LinkFilterEvent event) {
        // When BitlinksFragment is already current nothing happens here; otherwise a fresh one
        // replaces the current screen and is handed the event itself. An empty or null tag counts
        // as another screen.
        if (TextUtils.isEmpty(lastFragmentTag) || !lastFragmentTag.equals(String.valueOf(R.id.nav_bitlinks))) {
            BitlinksFragment fragment = BitlinksFragment.newInstance();
            startFragment(fragment, String.valueOf(R.id.nav_bitlinks), false);
            fragment.onLinkFilterEvent(event);
        }
    }

    @Subscribe
    public void onLinkSearchEvent(LinkSearchEvent event) {
        // Same routing as onLinkFilterEvent, for queries posted from onQueryTextSubmit.
        if (TextUtils.isEmpty(lastFragmentTag) || !lastFragmentTag.equals(String.valueOf(R.id.nav_bitlinks))) {
            BitlinksFragment fragment = BitlinksFragment.newInstance();
            startFragment(fragment, String.valueOf(R.id.nav_bitlinks), false);
            fragment.onLinkSearchEvent(event);
        }
    }

    @Subscribe
    public void onStartFragmentEvent(StartFragmentEvent event) {
        // DialogFragments are shown as dialogs by startFragment; any other fragment replaces the
        // content, with the back arrow if requested.
        startFragment(event.getFragment(), event.getTag(), event.isShowBackArrow());
    }

    @Subscribe
    public void onStartActivityEvent(StartActivityEvent event) {
        startActivity(event.getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // determine the search menu item
        searchViewMenuItem = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) MenuItemCompat.a(searchViewMenuItem);
        // use the custom font for the query text
        TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ProximaNova-Regular.otf"));
        searchView.setOnQueryTextListener(this);
        searchView.setOnSuggestionListener(this);

        // set the search adapter
        searchView.setSuggestionsAdapter(searchAdapter);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.filter) {
            // open the drawer
            drawerLayout.e(GravityCompat.END);
        }

        return super.onOptionsItemSelected(item);
    }

    // --- convenience methods

    protected void startFragment(Fragment fragment, String tag, boolean isShowBackArrow) {
        // A DialogFragment is only shown on top, leaving lastFragmentTag and the drawer state as
        // they were.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), tag);
        }
        else if (TextUtils.isEmpty(lastFragmentTag) || !lastFragmentTag.equals(tag)) {
            // Runs only when tag differs from lastFragmentTag; for example, choosing the links
            // item while the links list is shown starts no transaction.
            updateDrawerState(isShowBackArrow);
            getSupportFragmentManager().a().a(R.id.fragment_content, fragment).a(tag).b();
            // Recorded after the transaction is committed, so a skipped call leaves the tag
            // unchanged.
            lastFragmentTag = tag;
        }
    }

    protected void startDefaultFragment() {
        // Called once from onCreate; unlike startFragment it passes no tag to the transaction, and
        // it sets lastFragmentTag to the links item id.
        getSupportFragmentManager().a().a(R.id.fragment_content, BitlinksFragment.newInstance()).b();
        lastFragmentTag = String.valueOf(R.id.nav_bitlinks);
    }

    private void updateDrawerState(boolean isShowBackArrow) {
        // synchronize the navigation drawer button with the back button state
        actionBarDrawerToggle.setDrawerIndicatorEnabled(!isShowBackArrow);
        // With the back arrow shown the start drawer gets LOCK_MODE_LOCKED_CLOSED, otherwise
        // LOCK_MODE_UNLOCKED; for example, true disables the drawer indicator and passes the
        // locked mode for GravityCompat.START.
        drawerLayout.a(isShowBackArrow ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
        // Refreshes the toggle icon after the indicator change above.
        actionBarDrawerToggle.syncState();
    }

    // --- drawer listener callbacks

    @Override
    public void onDrawerOpened(View drawerView) {
        // Only filterView's events act here; the navigation drawer's open and close pass through
        // without effect.
        if (drawerView == filterView) {
            // add a report to analytics
            analyticsProvider.tagScreen("Filter");

            // unlock
            drawerLayout.a(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Restores the LOCK_MODE_LOCKED_CLOSED mode set in onCreate once filterView has closed.
        if (drawerView == filterView) {
            // lock
            drawerLayout.a(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The menu item is null until onCreateOptionsMenu has run.
        if (searchViewMenuItem != null) {
            searchViewMenuItem.collapseActionView();
        }

        // Posted through the event provider, so onLinkSearchEvent above receives the query.
        eventProvider.post(new LinkSearchEvent(query));
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // load matching links as search suggestions
        linkProvider.linkHistory(0, 5, query, false, false, null, false, new ProviderCallback<Links>() {
            // Each text change starts its own request, and every successful one repopulates the
            // adapter.
            @Override
            public void onSuccess(Links links) {
                analyticsProvider.bitlinkSuggest();
                searchAdapter.populate(links.getLinks());
            }

            @Override
            public void onFailure(int error) {
                messageProvider.toast(MainActivity.this, error);
            }
        });

        // Returns true without waiting for the request, so the SearchView treats the change as
        // handled.
        return true;
    }

    // --- suggestion listener callbacks

    @Override
    public boolean onSuggestionSelect(int position) {
        // Selecting a suggestion, for example by keyboard focus, is handled exactly like clicking
        // it.
        onSuggestionClick(position);

        return true;
    }

    /**
     * position is passed straight to searchAdapter.getLink, the same adapter set on the SearchView
     * in onCreateOptionsMenu.
     */
    @Override
    public boolean onSuggestionClick(int position) {
        // hide soft keyboard
        AndroidUtil.hideKeyboard(this);
        // collapse the search view
        searchViewMenuItem.collapseActionView();

        // report to analytics
        analyticsProvider.bitlinkSuggestSelected();

        // launch a new activity with this link
        startActivity(LinkActivity.newInstanceIntent(this, searchAdapter.getLink(position)));
        return true;
    }

    // --- public methods

    public TabLayout getTabs() {
        // Null until ButterKnife.bind runs in onCreate.
        return tabs;
    }

    public FilterView getFilterView() {
        return filterView;
    }

}
