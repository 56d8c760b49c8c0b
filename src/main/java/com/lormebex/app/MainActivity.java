package com.lormebex.app;

import android.content.DialogInterface;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.activity.ReactNativeActivity;
import com.lormebex.app.adapter.LinkSearchCursorAdapter;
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
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.reactnative.ReactNativeAnalyticsBridge;
import com.lormebex.app.reactnative.ReactNativeModalBridge;
import com.lormebex.app.reactnative.ReactNativePreLoader;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.util.ThemeUtil;
import com.lormebex.app.util.TypefaceSpan;
import com.lormebex.app.view.FilterView;
import com.lormebex.app.view.NavView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity implements NavView.OnNavMenuSelectedListener, View.OnClickListener, DrawerLayout.DrawerListener, SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

    SecurityProvider securityProvider;
    SocialProvider socialProvider;
    EventProvider eventProvider;
    LinkProvider linkProvider;
    AnalyticsProvider analyticsProvider;
    MessageProvider messageProvider;
    ReportProvider reportProvider;
    UserProvider userProvider;

    @BindView(R.id.fragment_content) View contentView;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.filter_view) FilterView filterView;
    @BindView(R.id.nav_view) NavView navView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.header) LinearLayout header;
    @BindView(R.id.tabs) com.google.android.material.tabs.TabLayout tabs;

    private boolean finishedLoading = false;
    private MenuItem searchViewMenuItem;
    private MenuItem filterViewMenuItem;
    private MenuItem customMenuItem;
    private ActionBarDrawerToggle actionBarDrawerToggle;

    private Runnable postLoadingRunnable;

    public Fragment lastFragment = null;
    private String lastFragmentTag;
    /** The custom icon and title each back stack tag was started with. */
    private final Map<String, Integer[]> menuItems = new HashMap<>();

    LinkSearchCursorAdapter searchAdapter;

    /**
     * Override initial 'create' so that we can inject all the providers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved instance state is deliberately not restored.
        super.onCreate(null);


        setContentView(R.layout.activity_main);

        //Must register our dependencies
        ((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
        // Injection above has to run first, because the providers are read here and an uninjected
        // field would be null.
        try {
            ReactNativePreLoader.init(this,
                    ReactNativeActivity.reactInfo,
                    securityProvider.getAccessToken(),
                    userProvider.getGroupDomains());
        }
        catch (NullPointerException npe) {
            // ignore it, the preloader failing to run is not fatal
        }

        // Binding has to follow setContentView and come before setSupportActionBar, because
        // toolbar, drawerLayout, navView and filterView are bound fields that are null until now.
        ButterKnife.bind(this);
        analyticsProvider.tagScreen("Main");

        // Pass the instance of AnalyticsProvider to the Analytics bridge for React Native
        ReactNativeAnalyticsBridge.analyticsProvider = analyticsProvider;

        setSupportActionBar(toolbar);

        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        actionBarDrawerToggle.setToolbarNavigationClickListener(this);


        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        drawerLayout.addDrawerListener(this);

        drawerLayout.addDrawerListener(navView);
        drawerLayout.addDrawerListener(filterView);

        //Defaults the filter drawer (end gravity) as locked closed.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);

        actionBarDrawerToggle.syncState();
        navView.setOnNavMenuSelectedListener(this);

        searchAdapter = new LinkSearchCursorAdapter(this);
        // Registration is paired with the unregister call in onDestroy; the event callback methods
        // below receive events only between the two.
        eventProvider.register(this);

        // This runs before onCreateOptionsMenu, so the menu item fields are still null while the
        // default fragment starts; later code checks them for null for this reason.
        startDefaultFragment();
    }

    private void showUpgradeCTA() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.upgrade_reports_cta)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        this.searchViewMenuItem = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(this.searchViewMenuItem);

        // The search box text view is looked up by this id so the same font as the title can be
        // applied to the typed query.
        int autoCompleteTextViewID = R.id.search_src_text;
        TextView searchTextView = searchView.findViewById(autoCompleteTextViewID);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/ProximaNova-Regular.otf");
        searchTextView.setTypeface(typeface);

        searchView.setOnQueryTextListener(this);
        searchView.setOnSuggestionListener(this);
        searchView.setSuggestionsAdapter(searchAdapter);

        this.filterViewMenuItem = menu.findItem(R.id.filter);

        this.customMenuItem = menu.findItem(R.id.custom);
        // The custom item starts hidden and is shown only by startFragment when a screen passes
        // both a custom icon and a custom title.
        customMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        eventProvider.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {

        // Only the filter drawer changes lock state; the nav drawer's lock is set in
        // updateDrawerState.
        if (drawerView == filterView) {
            //Sets analytic tag for the filter.
            this.analyticsProvider.tagScreen("Filter");

            //Unlock the filter view opened drawer state. It should remain the filter view drawer state until closed again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {

        // This restores the lock that was released in onDrawerOpened, so the filter drawer always
        // returns to its default state after closing.
        if (drawerView == filterView) {
            //Locks the filter drawer closed again
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @OnClick(R.id.fab) public void configureLink(View view) {
        // do the modal displaying the ReactNative 'create new link' screen
        showReactNativeCreateNewLink(view, null);
    }

    @Override
    public void onClick(View view) {
        // Any view that uses this activity as its click listener gets the same handling as the
        // system back button.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        //Handle nav menu first.
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.START);

            //Check for filterView to being open if nav menu not open.
        } else if (this.drawerLayout.isDrawerOpen(Gravity.END)) {
            this.drawerLayout.closeDrawer(Gravity.END);

            //Everything else manages fragments.
        } else if (!isFinishing()) {
            // The screen below (the default Bitlinks screen when none is stacked) gets back its
            // toolbar items before it resumes and sets its own.
            int count = getSupportFragmentManager().getBackStackEntryCount();
            Integer[] items = count > 1 ? menuItems.get(getSupportFragmentManager().getBackStackEntryAt(count - 2).getName()) : null;
            updateMenuItems(items == null ? null : items[0], items == null ? null : items[1]);
            super.onBackPressed();

            // Need to set from the fragment manager backstack.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                lastFragmentTag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
            } else {
                lastFragmentTag = String.valueOf(R.id.nav_bitlinks);
            }

            //Handles updating the menu state once you back off a 'next view'.
            updateDrawerState(false);
        }
    }

    /**
     * On resume hands this activity to the link provider and opens any pending post-authentication report.
     */
    @Override protected void onResume() {
        super.onResume();

        // reset link provider
        this.linkProvider.mainActivity = this;

        if (reportProvider.hasPostAuthenticationReport()) {
            Report report = reportProvider.usePostAuthenticationReport();
            // The report is consumed before it is checked, so a report without a bitlink or
            // shareable report is dropped rather than kept for the next resume.
            if ((report != null) && (!TextUtils.isEmpty(report.getBitlink())) && (!TextUtils.isEmpty(report.getShareableReport()))) {
                eventProvider.post(new StartActivityEvent(LinkActivity.newInstanceIntent(getApplicationContext(), new Link(report.getBitlink(), report.getShareableReport()), true, false)));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //Workaround for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /*
     * BEGIN EVENT CALLBACKS
     */

    @org.greenrobot.eventbus.Subscribe public void onLinkFilterEvent(LinkFilterEvent linkFilterEvent) {
        // When Bitlinks is already the current screen, this method does nothing. Otherwise it
        // replaces the content with a new Bitlinks screen and, once that is attached and
        // injected, hands the event straight to that instance.
        if (TextUtils.isEmpty(lastFragmentTag) || !lastFragmentTag.equals(String.valueOf(R.id.nav_bitlinks))) {
            BitlinksFragment bitlinksFragment = BitlinksFragment.newInstance();
            startFragment(bitlinksFragment, String.valueOf(R.id.nav_bitlinks), false, false, null, null);
            getSupportFragmentManager().executePendingTransactions();
            bitlinksFragment.onLinkFilterEvent(linkFilterEvent);
        }
    }

    @org.greenrobot.eventbus.Subscribe public void onLinkSearchEvent(LinkSearchEvent linkSearchEvent) {
        // We really only allow search from the Links/Bitlinks screen, so bind the search event result
        // to refresh the links list. If we are not currently on that screen, we should reset to
        // that screen and request a links list refresh in one shot.
        if (TextUtils.isEmpty(lastFragmentTag) || !lastFragmentTag.equals(String.valueOf(R.id.nav_bitlinks))) {
            BitlinksFragment bitlinksFragment = BitlinksFragment.newInstance();
            startFragment(bitlinksFragment, String.valueOf(R.id.nav_bitlinks), false, false, null, null);
            getSupportFragmentManager().executePendingTransactions();
            bitlinksFragment.onLinkSearchEvent(linkSearchEvent);
        }
    }

    @org.greenrobot.eventbus.Subscribe public void onLinkShortenEvent(LinkShortenEvent linkShortenEvent) {
        // An event without a link is ignored.
        if (linkShortenEvent.getLink() != null) {
            Intent intent = LinkActivity.newInstanceIntent(this, new Link(linkShortenEvent.getLink()), false, true);
            startActivity(intent);
        }
    }

    @org.greenrobot.eventbus.Subscribe public void onMessageEvent(MessageEvent messageEvent) {
        // TOAST uses the activity as context. SUCCESS and ERROR attach to the content view. Any
        // other type is ignored.
        switch (messageEvent.getType()) {
            case TOAST:
                messageProvider.toast(this, messageEvent.getMessage());
                break;
            case SUCCESS:
                messageProvider.success(contentView, messageEvent.getMessage());
                break;
            case ERROR:
                messageProvider.error(contentView, messageEvent.getMessage());
                break;
        }
    }

    @org.greenrobot.eventbus.Subscribe public void onStartActivityEvent(StartActivityEvent startActivityEvent) {
        startActivity(startActivityEvent.getIntent());
    }

    @org.greenrobot.eventbus.Subscribe public void onStartFragmentEvent(StartFragmentEvent startFragmentEvent) {
        startFragment(startFragmentEvent.getFragment(), startFragmentEvent.getTag(),
                startFragmentEvent.isShowBackArrow(), startFragmentEvent.isLightTheme(),
                startFragmentEvent.getCustomIcon(), startFragmentEvent.getCustomTitle());
    }

    /*
     * END EVENT CALLBACKS
     */

    @Override public void onNavMenuSelected(int menuItem) {
        switch (menuItem) {
            case R.id.nav_bitlinks:
                startFragment(BitlinksFragment.newInstance(), String.valueOf(R.id.nav_bitlinks), false, false, null, null);
                break;
            case R.id.nav_linkinbio:
                // Link-in-bio opens as a separate activity, so lastFragmentTag and the back stack
                // are left unchanged.
                Intent intent = new Intent(this, ReactNativeActivity.class);
                intent.putExtra("linkInBioMode", true);
                intent.putExtra("groupGuid", securityProvider.getGroup().getGuid());
                intent.putExtra("orgGuid", securityProvider.getGroup().getOrganizationGuid());
                startActivity(intent);
                break;
            case R.id.nav_users:
                // Users and Settings pass both a custom icon and a title, so their screens hide
                // search and filter and show the custom menu item.
                startFragment(UsersFragment.newInstance(), String.valueOf(R.id.nav_users), false, false, R.drawable.ic_user_add, R.string.users_add);
                break;
            case R.id.nav_privacy :
                startFragment(PrivacyFragment.newInstance(), String.valueOf(R.id.nav_privacy), false, true, null, null);
                break;
            case R.id.nav_notifications :
                startFragment(NotificationsFragment.newInstance(), String.valueOf(R.id.nav_notifications), false, false, null, null);
                break;
            case R.id.nav_settings :
                startFragment(SettingsFragment.newInstance(), String.valueOf(R.id.nav_settings), false, false, R.drawable.ic_check, R.string.link_confirm);
                break;
            case R.id.nav_about :
                startFragment(AboutFragment.newInstance(), String.valueOf(R.id.nav_about), false, false, null, null);
                break;
            case R.id.nav_logout:
                // All three providers are logged out before the landing screen starts. finish()
                // then removes this activity, so back does not return to it.
                securityProvider.logout();
                socialProvider.logout();
                analyticsProvider.logout();

                startActivity(new Intent(this, LandingActivity.class));
                finish();
                break;
            default:
        }

        // The nav drawer is closed after every choice, including logout and unknown ids.
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.filter) {
            drawerLayout.openDrawer(Gravity.END);
        } else if (item.getItemId() == R.id.custom) {
            // The custom item has no behaviour here; whichever screen made it visible reacts to
            // the posted event.
            eventProvider.post(new CustomMenuEvent());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onQueryTextChange(String newText) {
        // A request is sent on every change of the query text, including an empty one. Results
        // replace the suggestion list only on success, and only while the text is still the one
        // asked for: answers can come back out of order.
        linkProvider.linksByGroup(1, 5, newText, false, false, null, false, new ProviderCallback<Links>() {
            @Override public void onFailure(int errorCode) {
                messageProvider.toast(MainActivity.this, errorCode);
            }

            @Override public void onSuccess(Links links) {
                analyticsProvider.bitlinkSuggest();
                if (newText.equals(((SearchView) MenuItemCompat.getActionView(searchViewMenuItem)).getQuery().toString())) {
                    searchAdapter.populate(links.getLinks());
                }
            }
        });

        // Returning true marks the change as handled, so SearchView does no default processing.
        return true;
    }

    @Override public boolean onQueryTextSubmit(String query) {
        if(searchViewMenuItem != null) {
            searchViewMenuItem.collapseActionView();
        }
        // The event is handled by onLinkSearchEvent in this activity, which switches to Bitlinks
        // only when another screen is showing.
        eventProvider.post(new LinkSearchEvent(query));
        return true;
    }

    @Override public boolean onSuggestionClick(int position) {
        AndroidUtil.hideKeyboard(this);
        // No null check is needed here, because suggestions exist only after onCreateOptionsMenu
        // has set this item and attached the adapter.
        searchViewMenuItem.collapseActionView();
        analyticsProvider.bitlinkSuggestSelected();

        startActivity(LinkActivity.newInstanceIntent(this, searchAdapter.getLink(position)));
        return true;
    }

    @Override public boolean onSuggestionSelect(int position) {
        // Selecting a suggestion, for example with the keyboard, only moves focus; a click opens it.
        return false;
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The clipboard is checked every time the window regains focus, including after a dialog
        // closes or the app returns to the foreground.
        if (hasFocus) {
            linkProvider.checkClipboardForUrl();
        }
    }

    /**
     * Override this to force the setting of a font-enforced title to the overall activity title
     * @param title
     */
    @Override
    public void setTitle(CharSequence title) {
        // Every title, including ones set by fragments, is wrapped in the font span before it
        // reaches the action bar.
        super.setTitle(TypefaceSpan.createTypefaceString(this, title, "fonts/ProximaNova-Regular.otf"));
    }

    /*
        Show Link In Bio Analytics Event Handler, used to listen for analytics events sent by the React Native app
     */
    @org.greenrobot.eventbus.Subscribe public void showLinkInBioAnalytics(ReactNativeModalBridge.ShowLinkInBioAnalyticsEvent event) throws IOException {
        ShowLinkInBioAnalytics(event.groupId, event.launchPadId);
    }

    public void ShowLinkInBioAnalytics(String groupId, String launchPadId) {
        // The tag is a fixed string and not a nav id, so a second request while this screen is
        // current is ignored by startFragment's tag check.
        startFragment(AnalyticsFragment.newInstance(groupId, launchPadId), "Link-in-bio Analytics", false, false, null, null);
    }

    public void addLink() {
        // The tag lookup keeps a second shorten dialog from stacking on one that is already shown.
        if (getSupportFragmentManager().findFragmentByTag("Shorten Fragment") == null) {
            ShortenFragment.newInstance().show(getSupportFragmentManager(), "Shorten Fragment");
        }
    }

    public void showReactNativeCreateNewLink(View view, String url) {
        // create the intent, pass along the current group and organization guids
        Intent intent = new Intent(this, ReactNativeActivity.class);
        intent.putExtra("groupGuid", securityProvider.getGroup().getGuid());
        intent.putExtra("orgGuid", securityProvider.getGroup().getOrganizationGuid());
        intent.putExtra("createLinkMode", true);

        // The extra is added only for a non-empty url, so the receiver sees no extra at all for
        // null or "".
        if ((url != null) && (!url.isEmpty())) {
            // include any value in the intent to set the initial value for the 'initial link destination'
            intent.putExtra("initialLinkDestination", url);
        }

        startActivity(intent);
    }

    /**
     * Shows the BitlinksFragment as the default content.
     */
    protected void startDefaultFragment() {

        // Runs any deferred dialog fragment once the BitlinksFragment has been resumed the first time
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);

                // This listener fires for every fragment resume for the activity's lifetime, but
                // finishedLoading makes the body run only on the first Bitlinks resume.
                if (!finishedLoading && (f instanceof BitlinksFragment)) {
                    finishedLoading = true;

                    // Execute our 'post loading' runnable if we have one
                    if (postLoadingRunnable != null) {
                        // Only the most recent deferred request runs, because startFragment
                        // overwrites postLoadingRunnable on each call made before loading
                        // finishes.
                        runOnUiThread(postLoadingRunnable);
                    }
                }
            }
        }, true);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, BitlinksFragment.newInstance())
                .commit();

        // The tag is set so that filter and search events arriving while this default screen is
        // shown do not replace it.
        lastFragmentTag = String.valueOf(R.id.nav_bitlinks);
    }


    /**
     * Handles starting a fragment by by assigning it to the content view and as the current fragment nav item.
     * @param fragment
     * @param menuItem
     */
    public void startFragment(Fragment fragment, String menuItem, boolean showBackArrow, boolean lightTheme, Integer customIcon, Integer customTitle) {

        // This is recorded for every request, including repeats of the current tag that are
        // otherwise ignored.
        this.lastFragment = fragment;

        if (fragment instanceof androidx.fragment.app.DialogFragment) {


            // A dialog-type fragment shown before the first Bitlinks resume is deferred, not
            // dropped. It does not update lastFragmentTag, so the screen underneath stays current.
            if (this.finishedLoading) {
                ((androidx.fragment.app.DialogFragment) fragment).show(getSupportFragmentManager(), menuItem);
            }
            else {
                postLoadingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        ((androidx.fragment.app.DialogFragment) fragment).show(getSupportFragmentManager(), menuItem);
                    }
                };
            }

        }
        else if (TextUtils.isEmpty(this.lastFragmentTag) || !this.lastFragmentTag.equals(menuItem)) {

            updateDrawerState(showBackArrow);
            updateTheme(lightTheme);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content, fragment)
                    .addToBackStack(menuItem)
                    .commit();

            lastFragmentTag = menuItem;
            menuItems.put(menuItem, new Integer[] {customIcon, customTitle});
            updateMenuItems(customIcon, customTitle);
        }

    }

    /**
     * The toolbar items of a screen that startFragment opens, restored for it by onBackPressed.
     */
    private void updateMenuItems(Integer customIcon, Integer customTitle) {
        // Both values must be present and not -1. For example, icon ic_user_add with title
        // users_add gives true, while a null title gives false even with an icon.
        boolean useCustom = customIcon != null && customIcon != -1 && customTitle != null && customTitle != -1;
        // Toggle the visibility of the search and filter view based whether we are showing -
        // Custom-title screen.
        if (this.searchViewMenuItem != null) {
            this.searchViewMenuItem.setVisible(!useCustom);
        }
        if (this.filterViewMenuItem != null) {
            this.filterViewMenuItem.setVisible(!useCustom);
        }
        if (this.customMenuItem != null) {
            this.customMenuItem.setVisible(useCustom);

            if (customIcon != null && customIcon != -1) {
                this.customMenuItem.setIcon(customIcon);
            }
            if (customTitle != null && customTitle != -1) {
                this.customMenuItem.setTitle(customTitle);
            }
        }

    }

    /**
     * Called where going back to the previous fragment so that we change the state of the drawer to show the previous menu.
     * @param showBackArrow True to show the back arrow, false to show the hamburger icon
     */
    private void updateDrawerState(boolean showBackArrow) {

        // The argument is inverted: showing the back arrow passes false, and returning to the top
        // level passes true.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(!showBackArrow);
        // Lock the nav drawer (start gravity) closed while the back arrow is shown, otherwise unlock it
        drawerLayout.setDrawerLockMode(showBackArrow ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
        actionBarDrawerToggle.syncState();
    }

    public void updateTheme(boolean lightTheme) {
        // The default theme is applied whatever lightTheme is; the flag only controls the search
        // and filter items below.
        ThemeUtil.applyDefaultTheme(toolbar, this);

        // Toggle the visibility of the search and filter view based whether we are showing -
        if (this.searchViewMenuItem != null) {
            this.searchViewMenuItem.setVisible(!lightTheme);
        }
        if (this.filterViewMenuItem != null) {
            this.filterViewMenuItem.setVisible(!lightTheme);
        }
    }

    public FilterView getFilterView() {
        return filterView;
    }

    public LinearLayout getHeader() {
        return header;
    }

    public com.google.android.material.tabs.TabLayout getTabs() {
        return tabs;
    }

}
