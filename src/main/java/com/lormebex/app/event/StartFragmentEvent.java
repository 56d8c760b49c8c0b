/*
 * Describes a fragment to show: the fragment, its tag, a back-arrow flag, a light-theme flag and
 * optional icon and title values. The shorter constructors chain into the six-argument one,
 * filling in defaults.
 */
package com.lormebex.app.event;

import androidx.fragment.app.Fragment;

public class StartFragmentEvent implements Event {

    private Fragment fragment;
    private String tag;
    private boolean showBackArrow;
    private boolean lightTheme;
    /**
     * Boxed Integer so null can mean no custom value was given; unboxing it without a null check
     * would throw.
     */
    private Integer customIcon;
    private Integer customTitle;

    /**
     * With only (fragment, tag, true) the call ends as (fragment, tag, true, false, null, null).
     */
    public StartFragmentEvent(Fragment fragment, String tag, boolean showBackArrow) {
        this(fragment, tag, showBackArrow, false);
    }

    public StartFragmentEvent(Fragment fragment, String tag, boolean showBackArrow, boolean lightTheme) {
        this(fragment, tag, showBackArrow, lightTheme, null, null);
    }

    public StartFragmentEvent(Fragment fragment, String tag, boolean showBackArrow, boolean lightTheme, Integer customIcon, Integer customTitle) {
        this.fragment = fragment;
        this.tag = tag;
        this.showBackArrow = showBackArrow;
        this.lightTheme = lightTheme;
        this.customIcon = customIcon;
        this.customTitle = customTitle;
    }

    public Integer getCustomIcon() {
        return customIcon;
    }

    public Integer getCustomTitle() {
        return customTitle;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }

    public boolean isLightTheme() {
        return lightTheme;
    }

    public boolean isShowBackArrow() {
        return showBackArrow;
    }
}
