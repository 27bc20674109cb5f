/*
 * Robolectric tests of the list tabs of MainActivity, each read from rv_drive inside fl_content
 * after selecting a tab and waiting for enough rows. Tabs 1 and 2 are paged: the tests stop at the
 * end of the list repeatedly until the end-of-data toast shows, check that rows without a picture
 * do not keep a recycled image, and open a detail screen from the intent the tap recorded. One
 * test checks that these paged lists fetch nothing before a first drag. The other tabs are checked
 * for row texts, state colours and poster drawables.
 */
package com.dalnotra.zhu6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.zhu6.activity.RepairDetailActivity;
import com.dalnotra.zhu6.activity.ScenicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        main = AppTestSupport.launch();
    }

    /**
     * Selects the tab (which idles the looper once), then waits until rv_drive under fl_content
     * holds at least the given number of items.
     */
    private RecyclerView tab(int position, int rows) throws InterruptedException {
        AppTestSupport.selectTab(main, position);
        return AppTestSupport.waitForRows(main.findViewById(R.id.fl_content), R.id.rv_drive, rows);
    }

    @Test
    public void tripTabPagesSpotsAndOpensOneWithAllItsFields() throws Exception {
        // The first page holds 10 spots; pageToTheEnd then expects the count to reach 17.
        RecyclerView list = tab(1, 10);
        assertEquals("旅游景点", AppTestSupport.text(main.findViewById(R.id.fl_content), R.id.tv_title));
        assertEquals("中山陵", AppTestSupport.rowText(list, 0, R.id.ita_tv_name));
        assertEquals("秦淮区贡院街152号", AppTestSupport.rowText(list, 1, R.id.ita_tv_phone));
        // 17 spots: a page of 7 more, then one request that brings nothing, then the toast.
        pageToTheEnd(list, 17, 17);
        // 雨花台 has no picture: its row, on a reused holder, shows none rather than another spot's.
        assertEquals("雨花台", AppTestSupport.rowText(list, 12, R.id.ita_tv_name));
        assertNull(((ImageView) AppTestSupport.row(list, 12).findViewById(R.id.ita_iv_head)).getDrawable());

        AppTestSupport.tapRow(list, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ScenicDetailActivity detail = Robolectric.buildActivity(ScenicDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("夫子庙", detail.getSupportActionBar().getTitle().toString());
        assertEquals("秦淮河畔的古建筑群，江南贡院与乌衣巷相邻。", AppTestSupport.text(root, R.id.atad_tv_contect));
        assertEquals("营业时间:全天开放", AppTestSupport.text(root, R.id.atad_tv_hours));
        // Row 1's ita_tv_phone view showed this same address without the label, so that row view
        // holds the address, not a phone number.
        assertEquals("景点地址:秦淮区贡院街152号", AppTestSupport.text(root, R.id.atad_tv_address));
        assertEquals("停车信息:平江府路地下停车场", AppTestSupport.text(root, R.id.atad_tv_stopcar));
        assertEquals("公共交通:地铁3号线夫子庙站", AppTestSupport.text(root, R.id.atad_tv_bus));
        ImageView picture = (ImageView) root.findViewById(R.id.atad_iv_view);
        // The picture arrives asynchronously, so the test waits for any drawable rather than
        // asserting at once.
        AppTestSupport.waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void repairTabPagesShopsAndOpensOneWithWeixiuWhenItHasNoPhoto() throws Exception {
        // The first page holds 10 shops; the paging below grows it to 13.
        RecyclerView list = tab(2, 10);
        assertEquals("金陵汽车维修中心", AppTestSupport.rowText(list, 0, R.id.icr_tv_name));
        assertEquals("玄武区北京东路27号", AppTestSupport.rowText(list, 1, R.id.icr_tv_area));
        assertEquals("025-84601201", AppTestSupport.rowText(list, 1, R.id.icr_tv_phone));
        // 13 shops: a page of 3 more, then one request that brings nothing, then the toast.
        pageToTheEnd(list, 13, 13);
        // 鼓楼车业 has no photo: its row, on a reused holder, shows weixiu rather than another shop's.
        ImageView rowPhoto = (ImageView) AppTestSupport.row(list, 4).findViewById(R.id.icr_iv_head);
        // getCreatedFromResId tells the weixiu fallback drawable apart from any photo loaded into
        // the row.
        AppTestSupport.waitFor(() -> rowPhoto.getDrawable() != null
                && shadowOf(rowPhoto.getDrawable()).getCreatedFromResId() == R.drawable.weixiu);

        AppTestSupport.tapRow(list, 4);
        Intent intent = shadowOf(main).getNextStartedActivity();
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("鼓楼车业", detail.getSupportActionBar().getTitle().toString());
        // The detail uses the same atad_ view ids as the spot detail; here atad_tv_hours carries
        // the company name.
        assertEquals("公司名称:鼓楼车业", AppTestSupport.text(root, R.id.atad_tv_hours));
        assertEquals("公司地址:鼓楼区中山北路48号", AppTestSupport.text(root, R.id.atad_tv_address));
        assertEquals("公司电话:025-84601204", AppTestSupport.text(root, R.id.atad_tv_phone));
        ImageView photo = (ImageView) root.findViewById(R.id.atad_iv_view);
        AppTestSupport.waitFor(() -> photo.getDrawable() != null);
        assertEquals(R.drawable.weixiu, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    /**
     * Stops at the end of the list for each size, and there again while the page is on its way,
     * waiting for that size; then stops there until the toast shows.
     */
    private void pageToTheEnd(RecyclerView list, int... sizes) throws InterruptedException {
        // Each size is the item count expected after one more round; callers pass the final count
        // twice, so with (17, 17) the first round goes from 10 to 17 and the second must leave 17
        // unchanged.
        for (int size : sizes) {
            int before = list.getAdapter().getItemCount();
            // Brings the last row on screen so the stops below happen at the end of the list.
            list.scrollToPosition(before - 1);
            AppTestSupport.idle();
            // The first stop at the end asks for the next page; the second arrives while that page
            // is on its way.
            stopAtTheEnd(list);
            stopAtTheEnd(list);
            // The page reaches the adapter's list only on the main thread, which has not run since.
            Thread.sleep(500);
            assertEquals(before, list.getAdapter().getItemCount());
            AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == size);
            // The extra sleep and idle give time for any further page to arrive, so the exact
            // count check below would see more items than expected.
            Thread.sleep(300);
            AppTestSupport.idle();
            assertEquals(size, list.getAdapter().getItemCount());
            // No toast may show during any of these rounds, including the one that leaves the
            // count unchanged; the toast is awaited only in the final loop.
            assertNull(ShadowToast.getLatestToast());
        }
        // Keeps stopping at the end, with a sleep and an idle between tries, until the toast text
        // matches; waitFor fails after ten seconds otherwise.
        AppTestSupport.waitFor(() -> {
            stopAtTheEnd(list);
            return "没有更多数据了".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** A scroll that stops at once, where the list is. */
    private void stopAtTheEnd(RecyclerView list) {
        // smoothScrollBy moves the list into the settling state and stopScroll ends it at once, so
        // scroll listeners see it become idle while the list stays at the end.
        list.smoothScrollBy(0, 100);
        list.stopScroll();
    }

    @Test
    public void pagedListsTakeADragBeforeTheirFirstPage() throws Exception {
        for (int tab : new int[] {1, 2}) {
            ((TabLayout) main.findViewById(R.id.tl_tabs)).getTabAt(tab).select();
            // Runs the fragment transaction directly instead of idling the looper, so nothing
            // posted, such as a page load, runs before the null-adapter check.
            main.getSupportFragmentManager().executePendingTransactions();
            RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_drive);
            assertNull(list.getAdapter());
            // A down at y=300 then a move to y=100 is a 200-pixel drag, well past the touch slop,
            // which puts the list into the dragging state checked below.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
            assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, list.getScrollState());
            list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 100, 0));
            // Only after the drag ends must the first page arrive, with at least 10 rows.
            AppTestSupport.waitForRows(main.findViewById(R.id.fl_content), R.id.rv_drive, 10);
        }
    }

    @Test
    public void helpTabShowsRescueCompanies() throws Exception {
        // The tab positions follow the titles MainActivityTest checks: 3 is 救援中心, 4 实时路况, 5 航班动态,
        // 6 电影票房.
        RecyclerView list = tab(3, 8);
        assertEquals("救援中心", AppTestSupport.text(main.findViewById(R.id.fl_content), R.id.tv_title));
        assertEquals("南京顺达汽车救援有限公司", AppTestSupport.rowText(list, 0, R.id.ier_tv_name));
        assertEquals("上年度评价等级:AA", AppTestSupport.rowText(list, 1, R.id.ier_tv_leve));
        assertEquals("主修车型:大中型货车", AppTestSupport.rowText(list, 1, R.id.ier_tv_type));
        assertEquals("施救热线(24小时):025-52601002", AppTestSupport.rowText(list, 1, R.id.ier_tv_phone));
        assertEquals("公司地址:江宁区天元东路128号", AppTestSupport.rowText(list, 1, R.id.ier_tv_adress));
    }

    @Test
    public void gaoSuTabShowsRouteEventsWithPileRange() throws Exception {
        RecyclerView list = tab(4, 6);
        assertEquals("G42沪蓉高速", AppTestSupport.rowText(list, 0, R.id.tv_speedname));
        assertEquals("事故", AppTestSupport.rowText(list, 1, R.id.ihe_tv_type));
        assertEquals("K1105+500~K1106+200", AppTestSupport.rowText(list, 1, R.id.ihe_tv_pile));
        assertEquals("北京方向", AppTestSupport.rowText(list, 1, R.id.ihe_tv_direction));
        assertEquals("2026-12-16 08:05", AppTestSupport.rowText(list, 1, R.id.ihe_tv_time));
    }

    @Test
    public void hangBanTabColoursEachFlightState() throws Exception {
        RecyclerView list = tab(5, 6);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("MU2804", AppTestSupport.rowText(list, 0, R.id.tv_flightNo));
        assertEquals("中国国航", AppTestSupport.rowText(list, 1, R.id.tv_company));
        // Rows 0 to 3 are expected in this state order; the first two states share colorPrimary,
        // the third is blue and the fourth colorAccent.
        String[] states = {"到达", "起飞", "计划", "延误"};
        int[] colours = {R.color.colorPrimary, R.color.colorPrimary, R.color.blue, R.color.colorAccent};
        for (int i = 0; i < states.length; i++) {
            assertEquals(states[i], AppTestSupport.rowText(list, i, R.id.tv_state));
            TextView state = (TextView) AppTestSupport.row(list, i).findViewById(R.id.tv_state);
            // ContextCompat resolves the colour resource to an ARGB int so it can be compared with
            // the TextView's current text colour.
            assertEquals(ContextCompat.getColor(main, colours[i]), state.getCurrentTextColor());
        }
    }

    @Test
    public void dianYingTabShowsFilmsWithTheirPosters() throws Exception {
        RecyclerView list = tab(6, 12);
        assertEquals("长江以北", AppTestSupport.rowText(list, 0, R.id.tv_name));
        assertEquals("已上映天数：5", AppTestSupport.rowText(list, 1, R.id.tv_day));
        assertEquals("今日票房：2870.2 万/元", AppTestSupport.rowText(list, 1, R.id.tv_dayp));
        assertEquals("当前总票房：15633.8 万/元", AppTestSupport.rowText(list, 1, R.id.tv_all));
        ImageView poster = (ImageView) AppTestSupport.row(list, 1).findViewById(R.id.iv_logo);
        // getCreatedFromResId names the drawable resource the poster was made from; row 1 must
        // show move2.
        assertEquals(R.drawable.move2, shadowOf(poster.getDrawable()).getCreatedFromResId());
    }
}
