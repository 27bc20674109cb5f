/*
 * Connects RepairDetailActivity's annotated view fields to views in its layout and clears them
 * again. ButterKnife.bind(activity) uses the one-argument constructor, which searches the window's
 * decor view, so the content view must already be set. unbind nulls the fields and may be called
 * only once.
 */
package com.dalnotra.zhu6.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.zhu6.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field text in its message, if the id is missing or the
    // view has a different type.
    target.atadIvView = Utils.findRequiredViewAsType(source, R.id.atad_iv_view, "field 'atadIvView'", ImageView.class);
    target.atadTvContect = Utils.findRequiredViewAsType(source, R.id.atad_tv_contect, "field 'atadTvContect'", TextView.class);
    target.atadTvHours = Utils.findRequiredViewAsType(source, R.id.atad_tv_hours, "field 'atadTvHours'", TextView.class);
    target.atadTvAddress = Utils.findRequiredViewAsType(source, R.id.atad_tv_address, "field 'atadTvAddress'", TextView.class);
    target.atadTvPhone = Utils.findRequiredViewAsType(source, R.id.atad_tv_phone, "field 'atadTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atadIvView = null;
    target.atadTvContect = null;
    target.atadTvHours = null;
    target.atadTvAddress = null;
    target.atadTvPhone = null;
  }
}
