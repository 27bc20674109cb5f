/*
 * Builds the main screen as a strip of tabs over one content area, fl_content. Selecting a tab
 * looks up the fragment class at that tab's position, makes a new instance of it and swaps it in.
 * A fragment is therefore rebuilt, and loads its data again, each time its tab is chosen.
 */
package com.dalnotra.zhu6;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.dalnotra.zhu6.fragment.DianYingFragment;
import com.dalnotra.zhu6.fragment.GaoSuFragment;
import com.dalnotra.zhu6.fragment.HangBanFragment;
import com.dalnotra.zhu6.fragment.HelpFragment;
import com.dalnotra.zhu6.fragment.HomeFragment;
import com.dalnotra.zhu6.fragment.RepairFragment;
import com.dalnotra.zhu6.fragment.SettingFragment;
import com.dalnotra.zhu6.fragment.TripFragment;

/**
 * The launcher: eight tabs, each showing a new instance of its fragment, Home first.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Parallel to TAB_FRAGMENTS: the tab at index i shows TAB_FRAGMENTS[i], so both arrays must
     * keep the same length and order.
     */
    private static final String[] TAB_TITLES = {"首页", "旅游景点", "维修中心", "救援中心", "实时路况", "航班动态", "电影票房", "设置"};
    private static final Class<?>[] TAB_FRAGMENTS = {HomeFragment.class, TripFragment.class, RepairFragment.class,
            HelpFragment.class, GaoSuFragment.class, HangBanFragment.class, DianYingFragment.class, SettingFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabs = findViewById(R.id.tl_tabs);
        // Registered before any tab is added, so the selection made by the first addTab reaches
        // this listener.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Builds the fragment from its class name through its no-argument constructor, so
                // every class in TAB_FRAGMENTS needs one.
                Fragment fragment = Fragment.instantiate(MainActivity.this, TAB_FRAGMENTS[tab.getPosition()].getName());
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab added is selected, which shows the Home tab.
        for (String title : TAB_TITLES) {
            tabs.addTab(tabs.newTab().setText(title));
        }
    }
}
