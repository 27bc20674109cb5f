/*
 * Stand-in for the Banner library's ImageLoader (com.youth.banner), which no registry serves: the
 * app's subclass puts each banner image into its ImageView. See Banner.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
