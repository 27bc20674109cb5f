/*
 * Robolectric run that starts the stub server and the launcher activity, then selects each tab in
 * turn, waits for the first list in the content frame to lay out rows, and prints the tab title
 * followed by all visible text in that frame. It asserts nothing and is meant for reading the
 * output.
 */
package com.dalnotra.zhu6;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, with the server stand-in up, and prints what each tab shows.
 * Not part of the test run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppTestSupport.startServer();
        MainActivity activity = AppTestSupport.launch();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tl_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            AppTestSupport.selectTab(activity, i);
            View content = activity.findViewById(R.id.fl_content);
            RecyclerView list = findList(content);
            if (list != null) {
                // Waits for laid-out child views, not adapter items, so the printed text includes
                // rows; waitFor throws AssertionError after ten seconds if the list stays empty,
                // and tabs with no list are printed at once.
                AppTestSupport.waitFor(() -> list.getChildCount() > 0);
            }
            System.out.println("== " + tabs.getTabAt(i).getText());
            print(content);
        }
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found, the view itself
     * included, or null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * Prints the text of each non-empty TextView in depth-first order; a view that is invisible or
     * gone is skipped together with its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
