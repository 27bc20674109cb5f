/*
 * Binds seven views of ScenicDetailActivity, one image and six text views, onto the activity's
 * fields, and clears them again. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each id under that root and assigns it, and it fails
 * if a view is missing or has another type. unbind nulls every field and can succeed only once per
 * binding.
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

public class ScenicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; null means the binding has already been cleared.
   */
  private ScenicDetailActivity target;

  @UiThread
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target, View source) {
    this.target = target;

    target.atadIvView = Utils.findRequiredViewAsType(source, R.id.atad_iv_view, "field 'atadIvView'", ImageView.class);
    target.atadTvContect = Utils.findRequiredViewAsType(source, R.id.atad_tv_contect, "field 'atadTvContect'", TextView.class);
    target.atadTvFavorableText = Utils.findRequiredViewAsType(source, R.id.atad_tv_favorable, "field 'atadTvFavorableText'", TextView.class);
    target.atadTvHoursText = Utils.findRequiredViewAsType(source, R.id.atad_tv_hours, "field 'atadTvHoursText'", TextView.class);
    target.atadTvAddressText = Utils.findRequiredViewAsType(source, R.id.atad_tv_address, "field 'atadTvAddressText'", TextView.class);
    target.atadTvStopcarText = Utils.findRequiredViewAsType(source, R.id.atad_tv_stopcar, "field 'atadTvStopcarText'", TextView.class);
    target.atadTvBusText = Utils.findRequiredViewAsType(source, R.id.atad_tv_bus, "field 'atadTvBusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicDetailActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is caught by the check above.
    this.target = null;

    target.atadIvView = null;
    target.atadTvContect = null;
    target.atadTvFavorableText = null;
    target.atadTvHoursText = null;
    target.atadTvAddressText = null;
    target.atadTvStopcarText = null;
    target.atadTvBusText = null;
  }
}
