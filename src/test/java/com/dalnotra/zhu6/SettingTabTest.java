/*
 * Robolectric tests of the settings tab, index 7. The update check shows its progress row for two
 * seconds of main-looper time and then a toast. Clearing messages shows two texts in turn on one
 * Toast object.
 */
package com.dalnotra.zhu6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingTabTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppTestSupport.launch();
        AppTestSupport.selectTab(main, 7);
    }

    @Test
    public void checkForUpdateShowsProgressThenLatestVersion() {
        View check = main.findViewById(R.id.ll_check);
        assertEquals(View.GONE, check.getVisibility());
        main.findViewById(R.id.tv_update).performClick();
        assertEquals(View.VISIBLE, check.getVisibility());
        // At 1900 ms the progress row is still shown and no toast exists; 100 ms more, 2000 ms in
        // total, hides it and shows the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, check.getVisibility());
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, check.getVisibility());
        assertEquals("目前是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearMessagesReplacesTheTextOfOneToast() {
        main.findViewById(R.id.tv_clean).performClick();
        assertEquals("消息清除中。。。。", ShadowToast.getTextOfLatestToast());
        Toast first = ShadowToast.getLatestToast();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("消息清除完成！", ShadowToast.getTextOfLatestToast());
        // assertSame shows that the second text was set on the same Toast instance rather than on
        // a new one.
        assertSame(first, ShadowToast.getLatestToast());
    }
}
