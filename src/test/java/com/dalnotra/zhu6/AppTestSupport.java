package com.dalnotra.zhu6;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the server stand-in and the app as a user would, and waits for the app's replies. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the server stand-in on the port that the JVM's proxy setting names, once. */
    public static void startServer() throws IOException {
        try {
            StubServer.start(Integer.getInteger("http.proxyPort"), Paths.get("stubs/server"));
        } catch (BindException alreadyRunning) {
            // Started by an earlier test class of this run.
        }
    }

    /** Starts the activity that the manifest's launcher intent names. */
    public static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(MainActivity.class), intent).setup().get();
    }

    public static void selectTab(MainActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tl_tabs)).getTabAt(position).select();
        idle();
    }

    /** Runs the main looper, moving its clock on a little, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits until the list shows at least the given number of rows. */
    public static RecyclerView waitForRows(View root, int listId, int rows) throws InterruptedException {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        idle();
        return list;
    }

    /** The row at this position, scrolled onto the screen and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view in the row at this position. */
    public static String rowText(RecyclerView list, int position, int viewId) {
        return text(row(list, position), viewId);
    }

    /** Taps the row at this position, as a user does once it is on screen. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    public static String text(View root, int viewId) {
        return ((TextView) root.findViewById(viewId)).getText().toString();
    }
}
