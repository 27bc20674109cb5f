/*
 * Binds RepairDetailActivity's five views: the constructor looks each one up by id in a root view
 * and writes it into the activity's field, and unbind clears them again.
 */
package com.miretro.kuaile.jile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretro.kuaile.jile.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.atadIvView = null;
    target.atadTvContect = null;
    target.atadTvHours = null;
    target.atadTvAddress = null;
    target.atadTvPhone = null;
  }
}
