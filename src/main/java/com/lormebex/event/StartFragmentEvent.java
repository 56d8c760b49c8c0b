package com.lormebex.event;

import android.support.v4.app.Fragment;

/**
 * An event which causes anything handling this event to start the fragment denoted by this class
 */
public class StartFragmentEvent implements Event {

  private Fragment fragment;
  private String tag;
  private boolean showBackArrow;

  /**
   * Constructor
   *
   * @param fragment fragment to start
   * @param tag tag of the fragment in question
   * @param showBackArrow true if to show the nav bar back arrow
   */
  public StartFragmentEvent(Fragment fragment, String tag, boolean showBackArrow) {
    // All three values are stored as given, with no null checks. Handlers receive this same
    // fragment instance, not a new one.
    this.fragment = fragment;
    this.tag = tag;
    this.showBackArrow = showBackArrow;
  }

  /**
   * Returns the fragment
   *
   * @return the fragment that will be started
   */
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Returns the tag of the fragment
   *
   * @return tag of the fragment that will be started
   */
  public String getTag() {
    return tag;
  }

  /**
   * Returns whether or not to show the up navigation nav bar icon
   *
   * @return true if to show up navigation nav bar arrow
   */
  public boolean isShowBackArrow() {
    return showBackArrow;
  }

}
