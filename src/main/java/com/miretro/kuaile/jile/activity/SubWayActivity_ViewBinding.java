/*
 * Binds the RecyclerView with id rv_subnews onto SubWayActivity.rvsubnews, using the window's
 * decor view when no root is given. unbind nulls that field, and a second unbind throws
 * IllegalStateException.
 */
package com.miretro.kuaile.jile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretro.kuaile.jile.R;

public class SubWayActivity_ViewBinding implements Unbinder {
  private SubWayActivity target;

  @UiThread
  public SubWayActivity_ViewBinding(SubWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubWayActivity_ViewBinding(SubWayActivity target, View source) {
    this.target = target;

    target.rvsubnews = Utils.findRequiredViewAsType(source, R.id.rv_subnews, "field 'rvsubnews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWayActivity target = this.target;
    // target is nulled by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvsubnews = null;
  }
}
