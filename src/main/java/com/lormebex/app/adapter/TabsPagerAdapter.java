/*
 * Holds a pager's pages in two parallel lists, the fragments and their title string resources,
 * which addFragment fills before the pager shows them; the pager then asks by position for the
 * count, each page and each title.
 */
package com.lormebex.app.adapter;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages in the order they are added, each titled by its string resource. getItem returns the very
 * instances that were added.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Index-aligned with fragments: addFragment is the only place either list grows, so both
     * always have the same length.
     */
    private final List<Integer> titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    public void addFragment(Fragment fragment, @StringRes int title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titles.get(position));
    }
}
