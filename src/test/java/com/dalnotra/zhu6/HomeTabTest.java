/*
 * Robolectric tests of the Home tab: the collapsing toolbar title, the banner's first image, the
 * news rows and the detail screen a tapped row opens, and the shortcut grid. The four web
 * shortcuts must pass the item_url strings in order as the url extra, and the last two shortcuts
 * open the traffic and rail news screens.
 */
package com.dalnotra.zhu6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dalnotra.zhu6.activity.EventActivity;
import com.dalnotra.zhu6.activity.SubWayActivity;
import com.dalnotra.zhu6.activity.WebActivity;
import com.dalnotra.zhu6.activity.XzwzDesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        activity = AppTestSupport.launch();
    }

    @Test
    public void bannerAndNewsRowThatOpensItsDetail() throws Exception {
        assertEquals("城市出行", ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle().toString());
        // The banner's first child is taken as its image view; the wait passes once any drawable
        // has been set on it.
        ImageView banner = (ImageView) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        AppTestSupport.waitFor(() -> banner.getDrawable() != null);
        RecyclerView news = (RecyclerView) activity.findViewById(R.id.rv_news);
        assertEquals("玄武湖冬季灯会开幕 周末游客请错峰出行", AppTestSupport.rowText(news, 0, R.id.tv_title));
        assertEquals("夜间票价不变，需提前在线预约", AppTestSupport.rowText(news, 1, R.id.tv_subTitle));
        assertEquals("1874", AppTestSupport.rowText(news, 1, R.id.tv_time));
        assertEquals("2026-12-14 18:05", AppTestSupport.rowText(news, 1, R.id.tv_source));

        // The tap is only recorded; the title, pic and des extras are checked on the intent before
        // the detail activity is built from it.
        AppTestSupport.tapRow(news, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(XzwzDesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("明城墙台城段夜游开放 延长至晚上十点", intent.getStringExtra("title"));
        assertEquals("http://mobile.tol.js.cn/images/news2.png", intent.getStringExtra("pic"));
        assertEquals("1002", intent.getStringExtra("des"));

        // The detail's action bar title must equal the title extra, and its picture must load from
        // the pic extra.
        XzwzDesActivity detail = Robolectric.buildActivity(XzwzDesActivity.class, intent).setup().get();
        assertEquals("明城墙台城段夜游开放 延长至晚上十点", detail.getSupportActionBar().getTitle().toString());
        ImageView picture = (ImageView) detail.findViewById(R.id.axd_iv_pic);
        AppTestSupport.waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        String[] urls = activity.getResources().getStringArray(R.array.item_url);
        int[] webShortcuts = {R.id.tv_subway, R.id.tv_carwash, R.id.tv_learndriving, R.id.tv_express};
        // webShortcuts[i] is paired with urls[i], so the id order here must follow the item_url
        // string-array order.
        for (int i = 0; i < webShortcuts.length; i++) {
            Intent intent = click(webShortcuts[i]);
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("url"));
        }
        assertEquals(EventActivity.class.getName(), click(R.id.tv_jtzx).getComponent().getClassName());
        assertEquals(SubWayActivity.class.getName(), click(R.id.tv_gdjt).getComponent().getClassName());

        // Built with only a url extra, not from a click, to check that WebActivity loads exactly
        // that address into its first content child.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", urls[2])).setup().get();
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(urls[2], shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Idles the main looper after the click so a start posted to it is recorded too, then pops the
     * recorded intent, which is null if nothing was started.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
