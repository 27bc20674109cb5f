package com.dalnotra.zhu6.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One Toast for the whole app: a new message replaces the text of the one showing.
 */
public class SingleToast {

    private static Toast toast;

    public static void toast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
