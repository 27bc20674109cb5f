/*
 * Binds SettingFragment's Switch onoff, LinearLayout llCheck and TextViews tvUpdate and tvClean,
 * and routes clicks on tv_update and tv_clean to target.onViewClicked. unbind clears the four
 * fields and removes both listeners.
 */
package com.dalnotra.zhu6.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.zhu6.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View viewTvUpdate;

  private View viewTvClean;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Only a Switch reference is bound; no change listener is attached here.
    target.onoff = Utils.findRequiredViewAsType(source, R.id.onoff, "field 'onoff'", Switch.class);
    // Fetched as a plain View first so the same object receives the field, through castView, and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewTvUpdate = view;
    // Both clickable views share onViewClicked, so it must tell them apart by id; debouncing drops
    // a fast second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    viewTvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onoff = null;
    target.tvUpdate = null;
    target.llCheck = null;
    target.tvClean = null;

    // Removing the listeners stops the views from holding the fragment through their captured
    // target.
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;

    viewTvClean.setOnClickListener(null);
    viewTvClean = null;
  }
}
