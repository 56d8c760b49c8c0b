/*
 * Side drawer panel with two pages in a ViewSwitcher: a main menu of navigation items and a group
 * picker. updateMenu reads the signed-in user and current group from SecurityProvider and labels
 * the current group. It shows the users item only for enterprise organisations the user
 * administers. It also rebuilds the picker, with a bold header for each organisation followed by a
 * checkable row for each group. Menu clicks are passed by view id to an OnNavMenuSelectedListener.
 * Ticking a group row makes it the current group and closes the drawer. menuState tracks which
 * page is showing, and the menu is rebuilt on every open.
 */
package com.lormebex.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.model.Group;
import com.lormebex.app.model.Organization;
import com.lormebex.app.model.User;
import com.lormebex.app.provider.SecurityProvider;

import java.util.Collections;

import javax.inject.Inject;

import android.view.Gravity;

public class NavView extends RelativeLayout implements TextImageView.OnCheckedListener, DrawerLayout.DrawerListener,
  View.OnTouchListener {
  public enum MenuType {
    MENU,
    GROUPS,
  }

  /**
   * Starts at MENU, matching the switcher's first child, which is shown after inflation.
   */
  private MenuType menuState = MenuType.MENU;

  private OnNavMenuSelectedListener onNavMenuSelectedListener;

  public interface OnNavMenuSelectedListener {
    void onNavMenuSelected(int id);
  }

  /**
   * User from the last updateMenu; onChecked looks groups up in it, and group rows exist only
   * after it was set.
   */
  private User user;

  @BindView(R.id.nav_drawer_switcher)
  ViewSwitcher viewSwitcher;

  @BindView(R.id.chevron_left)
  ImageView chevronLeftImageView;

  @BindView(R.id.nav_users)
  View menuUsersView;

  @BindView(R.id.nav_group)
  TextImageView currentGroupTextImageView;

  @BindView(R.id.nav_drawer_groups)
  LinearLayout groupsContent;

  @Inject
  SecurityProvider securityProvider;

  public NavView(Context context) {
    this(context, null);
  }

  public NavView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NavView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.view_nav, this);
    ButterKnife.bind(this);

    ((BitlyApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

    this.setOnTouchListener(this);

    // Builds the menu once at creation; if there is no user or no current group, the layout's
    // defaults stay in place.
    updateMenu();
  }

  private void updateMenu() {
    user = securityProvider.getUser();

    // With no user or no current group, nothing below runs, so rows from an earlier build are also
    // left as they were.
    if (user != null) {
      Group currentGroup = securityProvider.getGroup();

      if (currentGroup != null) {
        currentGroupTextImageView.setLeftText(currentGroup.getName());

        Organization currentOrganization = user.getOrganization(currentGroup.getOrganizationGuid());

        // The users item shows only when the current group's organisation is found, is enterprise
        // and is administered by the user; a personal organisation hides it.
        menuUsersView.setVisibility(currentOrganization != null && currentOrganization.isEnterprise() &&
          currentOrganization.isAdmin() ? VISIBLE : GONE);

        // Clears rows from the previous build so that reopening the drawer does not duplicate
        // them.
        groupsContent.removeAllViews();

        if (user.getOrganizations() != null && user.getOrganizations().size() > 0) {
          // Sorts the user's list in place by Organization's natural order, so the headers appear
          // in that order on every build.
          Collections.sort(user.getOrganizations());

          for (Organization organization : user.getOrganizations()) {
            TextImageView organizationTextImageView = new TextImageView(getContext());
            // Non-enterprise organisations get the personal label instead of their own name.
            String organizationName = organization.isEnterprise() ? organization.getName() : getResources().getString(R.string.nav_drawer_personal);
            SpannableString title = new SpannableString(organizationName.toUpperCase());
            title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            organizationTextImageView.setLeftText(title);
            organizationTextImageView.setLeftImage(organization.isEnterprise() ? R.drawable.ic_enterprise : R.drawable.ic_users);
            organizationTextImageView.setLeftImageTint(R.color.bitlyDarkGray);
            // Headers are not checkable, so only group rows reach onChecked.
            organizationTextImageView.setCheckable(false);
            groupsContent.addView(organizationTextImageView);

            if (organization.getGroups() != null && organization.getGroups().size() > 0) {
              Collections.sort(organization.getGroups());

              for (Group group : organization.getGroups()) {
                TextImageView t = new TextImageView(getContext());

                if (organization.isEnterprise()) {
                  t.setLeftText(group.getName());
                } else {
                  // Personal rows show the tier label plus account text, two spaces, then the
                  // group name; for example, a 10-character label and group Main give the label,
                  // two spaces and Main, with characters 0 to 9 in bold.
                  String accountLabel = organization.getTierDisplayName() + getResources().getString(R.string.nav_drawer_account);
                  SpannableString userGroupName = new SpannableString(accountLabel + "  " + group.getName());
                  userGroupName.setSpan(new StyleSpan(Typeface.BOLD), 0, accountLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                  t.setLeftText(userGroupName);
                  t.setLeftImageVisibility(GONE);
                }

                // The group's guid is stored on the row so that onChecked can find the group
                // again.
                t.setIdentifier(group.getGuid());
                t.setCheckable(true);
                t.setRightImage(R.drawable.ic_check);
                // Only the row whose guid equals the current group's guid starts ticked.
                t.setChecked(currentGroup.getGuid().equals(group.getGuid()));
                t.setOnCheckedListener(this);
                groupsContent.addView(t);
              }
            }
          }
        }
      }
    }
  }

  public MenuType getMenuState() {
    return menuState;
  }

  @OnClick({R.id.nav_payment, R.id.nav_users, R.id.nav_organization, R.id.nav_settings, R.id.nav_bundles, R.id.nav_help, R.id.nav_support, R.id.nav_logout})
  public void navMenuClick(View v) {
    // Clicks are dropped while no listener is set.
    if (onNavMenuSelectedListener != null) {
      onNavMenuSelectedListener.onNavMenuSelected(v.getId());
    }
  }

  @Override
  public void onChecked(TextImageView view, boolean checked) {
    // Any toggle of a group row switches to that row's group, whatever the new checked state is.
    securityProvider.setGroup(user.getGroup(view.getIdentifier()));

    DrawerLayout d = (DrawerLayout) getParent();
    // Expects the parent to be a DrawerLayout holding this panel at the start edge.
    d.closeDrawer(Gravity.START);
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    // Returns to the main page without animation, so the next open starts there.
    if (drawerView == this && menuState != MenuType.MENU) {
      switchMenu(false);
    }
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    if (drawerView == this) {
      // Rebuilds from SecurityProvider on each open, which picks up a group chosen since the last
      // build.
      updateMenu();
    }
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }

  public void setOnNavMenuSelectedListener(OnNavMenuSelectedListener onNavMenuSelectedListener) {
    this.onNavMenuSelectedListener = onNavMenuSelectedListener;
  }

  @OnClick({R.id.nav_switch_group, R.id.chevron_left})
  public void switchMenu() {
    switchMenu(true);
  }

  private void switchMenu(boolean animated) {
    // With two pages, toggling between the two states makes showNext and showPrevious alternate
    // over the same pair.
    menuState = menuState == MenuType.MENU ? MenuType.GROUPS : MenuType.MENU;

    chevronLeftImageView.setVisibility(menuState == MenuType.MENU ? GONE : VISIBLE);

    // Animations are cleared first so that a switch without animation does not reuse slides set by
    // an earlier animated one.
    viewSwitcher.setInAnimation(null);
    viewSwitcher.setOutAnimation(null);

    if (menuState == MenuType.MENU) {
      if (animated) {
        viewSwitcher.setInAnimation(getContext(), android.R.anim.slide_in_left);
        viewSwitcher.setOutAnimation(getContext(), android.R.anim.slide_out_right);
      }
      viewSwitcher.showPrevious();
    } else {
      if (animated) {
        viewSwitcher.setInAnimation(getContext(), R.anim.slide_in_right);
        viewSwitcher.setOutAnimation(getContext(), R.anim.slide_out_left);
      }
      viewSwitcher.showNext();
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Consumes every touch that reaches the panel itself, so the touch is not passed on.
    return true;
  }
}
