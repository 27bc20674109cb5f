/*
 * Binds GaoSuFragment's title and rvHome from the given root view when built, and nulls both in
 * unbind.
 */
package com.dalnotra.zhu6.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.zhu6.R;

public class GaoSuFragment_ViewBinding implements Unbinder {
  private GaoSuFragment target;

  @UiThread
  public GaoSuFragment_ViewBinding(GaoSuFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // rvHome reads the id rv_drive, and a missing view or wrong type throws here.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_drive, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaoSuFragment target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvHome = null;
  }
}
