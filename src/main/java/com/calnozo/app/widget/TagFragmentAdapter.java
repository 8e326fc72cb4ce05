/*
 * Serves a fixed list of fragments as pager pages, taking each page's title from the title list at
 * the same position.
 */
package com.calnozo.app.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments, titled by the given titles of the same index.
 */
public class TagFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titleList;
    private List<Fragment> fragmentList;

    /**
     * Both lists are kept as given, not copied; the page count comes from fragmentList alone, so
     * titleList needs at least as many entries or getPageTitle throws for the extra pages.
     */
    public TagFragmentAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
