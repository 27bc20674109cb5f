/*
 * Launches the app and checks the eight tab titles in order, that tab 0 is selected with
 * HomeFragment in fl_content, and that the home news list already holds six rows.
 */
package com.dalnotra.zhu6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.dalnotra.zhu6.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsEightTabsWithHomeAndItsNews() throws Exception {
        MainActivity activity = AppTestSupport.launch();

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tl_tabs);
        String[] titles = {"首页", "旅游景点", "维修中心", "救援中心", "实时路况", "航班动态", "电影票房", "设置"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
        RecyclerView news = (RecyclerView) activity.findViewById(R.id.rv_news);
        // Asserted right after launch with no wait, so the news adapter must be filled by the time
        // setup returns.
        assertEquals(6, news.getAdapter().getItemCount());
        assertEquals("玄武湖冬季灯会开幕 周末游客请错峰出行", AppTestSupport.rowText(news, 0, R.id.tv_title));
    }
}
