package app.wifi.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import k.m.d.l_2;
import k.m.d.q_2;

/**
 * Pages come from fragments and page titles from titles, matched by index.
 */
public class SearchPagerAdapter extends q_2 {

    public List<Fragment> fragments;
    public List<String> titles;

    public SearchPagerAdapter(l_2 fm, List<Fragment> fragments , List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }


    @Override
    public int e() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence g(int position) {
        // titles must be at least as long as fragments, or this throws for the later pages.
        return titles.get(position);
    }
}
