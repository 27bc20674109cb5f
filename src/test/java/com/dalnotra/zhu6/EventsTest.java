/*
 * Robolectric tests of the two news screens reached from Home shortcuts, each starting from
 * MainActivity launched against the stub server. A shortcut click or row tap is only recorded by
 * Robolectric, so the helpers pop the recorded intent and build the target activity from it. The
 * traffic list's detail loads its text from the server, the rail list's detail is filled from the
 * extras, a reply carrying code 500 leaves the list without an adapter, and an unknown titleName
 * leaves the detail blank.
 */
package com.dalnotra.zhu6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalnotra.zhu6.activity.EventActivity;
import com.dalnotra.zhu6.activity.EventDetailActivity;
import com.dalnotra.zhu6.activity.SubWayActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        main = AppTestSupport.launch();
    }

    @Test
    public void trafficNewsRowOpensItsDetailFromTheServer() throws Exception {
        EventActivity events = open(R.id.tv_jtzx, EventActivity.class);
        // Waits until the adapter holds at least 12 items; rowText then scrolls each asked-for row
        // on screen before reading it.
        RecyclerView list = AppTestSupport.waitForRows(events.getWindow().getDecorView(), R.id.rv_subnews, 12);
        assertEquals("龙蟠路隧道夜间封闭养护", AppTestSupport.rowText(list, 0, R.id.tv_eventtitle));
        assertEquals("应天大街高架西延段开通", AppTestSupport.rowText(list, 1, R.id.tv_eventtitle));
        assertEquals("发布时间:2026-12-15 17:20", AppTestSupport.rowText(list, 1, R.id.tv_eventtime));

        EventDetailActivity detail = tap(events, list, 1);
        // The traffic detail fills its fields after a server reply, so the test waits for a
        // non-empty title before asserting.
        AppTestSupport.waitFor(() -> !AppTestSupport.text(detail.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        assertEquals("交通资讯详情", detail.getSupportActionBar().getTitle().toString());
        assertEquals("应天大街高架西延段开通", AppTestSupport.text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("发布时间:2026-12-15 17:20", AppTestSupport.text(detail.getWindow().getDecorView(), R.id.tv_ptime));
        assertEquals("应天大街高架西延段今日起开通，建邺区至江北新区通行时间缩短约十分钟。\n\n交通资讯，请合理安排出行。",
                AppTestSupport.text(detail.getWindow().getDecorView(), R.id.tv_event).trim());
    }

    @Test
    public void railNewsRowOpensItsDetailFromTheExtras() throws Exception {
        SubWayActivity subway = open(R.id.tv_gdjt, SubWayActivity.class);
        RecyclerView list = AppTestSupport.waitForRows(subway.getWindow().getDecorView(), R.id.rv_subnews, 6);
        assertEquals("地铁5号线南段开通试运营", AppTestSupport.rowText(list, 0, R.id.tv_tripname));
        assertEquals("地铁1号线延长末班车时间", AppTestSupport.rowText(list, 1, R.id.tv_tripname));
        assertEquals("用户阅读数:2870", AppTestSupport.rowText(list, 1, R.id.tv_tripaddr));

        EventDetailActivity detail = tap(subway, list, 1);
        // Asserted right after setup with no wait, so these fields must come from the intent
        // extras of the tapped row.
        assertEquals("轨道交通资讯", detail.getSupportActionBar().getTitle().toString());
        assertEquals("地铁1号线延长末班车时间", AppTestSupport.text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("用户阅读数:2870", AppTestSupport.text(detail.getWindow().getDecorView(), R.id.tv_ptime));
        assertEquals("周五、周六地铁1号线末班车延长至23:30，方便市民夜间出行。",
                AppTestSupport.text(detail.getWindow().getDecorView(), R.id.tv_event).trim());
    }

    @Test
    public void replyWithAnotherCodeLeavesTheListWithoutAdapter() throws Exception {
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the OS choose a free port; every path gets HTTP 200 with a JSON body whose
        // code field is 500.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"code\":500,\"msg\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted after the exchange is closed, so the wait below ends only once the whole
            // reply has been sent.
            answered.incrementAndGet();
        });
        failing.start();
        String port = System.getProperty("http.proxyPort");
        // Pointing http.proxyPort at this server sends the app's proxied requests here; the old
        // value is restored in finally so later tests reach the stub server again.
        System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
        try {
            SubWayActivity subway = open(R.id.tv_gdjt, SubWayActivity.class);
            AppTestSupport.waitFor(() -> answered.get() == 1);
            // About 25 idles over roughly half a second give any late callback time to set an
            // adapter before the null check.
            for (int i = 0; i < 25; i++) {
                AppTestSupport.idle();
                Thread.sleep(20);
            }
            assertNull(((RecyclerView) subway.findViewById(R.id.rv_subnews)).getAdapter());
        } finally {
            System.setProperty("http.proxyPort", port);
            failing.stop(0);
        }
    }

    @Test
    public void detailWithAnotherTitleNameFillsNothing() {
        // Built directly rather than by a tap, with a titleName that is neither of the two screen
        // titles the other tests use.
        Intent intent = new Intent(main, EventDetailActivity.class).putExtra("titleName", "其他");
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        for (int id : new int[] {R.id.tv_title, R.id.tv_ptime, R.id.tv_event}) {
            assertEquals("", AppTestSupport.text(detail.getWindow().getDecorView(), id));
        }
    }

    /** Clicks a Home shortcut and starts the screen it asks for. */
    private <T extends Activity> T open(int shortcut, Class<T> screen) {
        main.findViewById(shortcut).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the start
        // caused by this click; the class check fails fast if the shortcut leads to another
        // screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private EventDetailActivity tap(Activity list, RecyclerView rows, int position) {
        AppTestSupport.tapRow(rows, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
    }
}
