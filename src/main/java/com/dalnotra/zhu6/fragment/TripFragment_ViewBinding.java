/*
 * Binds TripFragment's title and rvScenic from the given root view, and clears both in unbind.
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

public class TripFragment_ViewBinding implements Unbinder {
  private TripFragment target;

  @UiThread
  public TripFragment_ViewBinding(TripFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // rvScenic is taken from the id rv_drive; that view must be a RecyclerView or this throws.
    target.rvScenic = Utils.findRequiredViewAsType(source, R.id.rv_drive, "field 'rvScenic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripFragment target = this.target;
    // Throws when unbind runs a second time, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvScenic = null;
  }
}
