/*
 * Binds SubWayActivity's one RecyclerView field by id and clears it on unbind. The one-argument
 * constructor searches the decor view, so the content view must already be set.
 */
package com.dalnotra.zhu6.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.zhu6.R;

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
    // A second unbind call throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvsubnews = null;
  }
}
