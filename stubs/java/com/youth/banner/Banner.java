/*
 * Stand-in for the Banner library's Banner view (com.youth.banner), which no registry serves: after
 * start() it shows its images in turn, one every few seconds, through the given ImageLoader. Only
 * what the app calls.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 3000;
    private final ImageView imageView;
    private List<?> images;
    private ImageLoader imageLoader;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One ImageView stands in for the library's swipeable pager and indicator, so this stub
        // can't be swiped and shows no indicator; images change only on the timer.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner start() {
        removeCallbacks(next);
        current = 0;
        if (!images.isEmpty()) {
            show();
        }
        return this;
    }

    private void show() {
        imageLoader.displayImage(getContext(), images.get(current), imageView);
        postDelayed(next, DELAY_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
