/*
 * Hosts two tabs in a ViewPager linked to a TabLayout: the shelf fragment at position 0 and the
 * mine fragment at position 1. The launch intent is read once, in onCreate.
 */
package com.yd.ymyd.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.yd.ymyd.R;
import com.yd.ymyd.fragment.EBookKrackFragment;
import com.yd.ymyd.fragment.EBookMineFragment;

public class MainActivity extends AppCompatActivity {

    /** The launch intent's "type" extra, "1" when it has none. */
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String extra = getIntent().getStringExtra("type");
        type = extra == null ? "1" : extra;
        // On recreation, FragmentPagerAdapter reuses fragments already held by the fragment
        // manager, so getItem runs only for positions it has not yet added.
        final Fragment[] fragments = {new EBookKrackFragment(), new EBookMineFragment()};
        ViewPager viewPager = findViewById(R.id.vp);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Every position other than 0 gets the second title; with two fragments, that is
                // only position 1.
                return position == 0 ? "书架" : "我的";
            }
        });
        ((TabLayout) findViewById(R.id.tab)).setupWithViewPager(viewPager);
    }
}
