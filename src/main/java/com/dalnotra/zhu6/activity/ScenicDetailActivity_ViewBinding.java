/*
 * Wires ScenicDetailActivity's seven annotated view fields to views found by id and nulls them on
 * unbind. The one-argument constructor looks in the window's decor view, so the activity must set
 * its content view before ButterKnife.bind runs. The two-argument form accepts any root view.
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

public class ScenicDetailActivity_ViewBinding implements Unbinder {
  private ScenicDetailActivity target;

  @UiThread
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target, View source) {
    this.target = target;

    // Each field must match a view of the stated class. A missing id or a wrong type makes the
    // lookup throw, with the quoted text naming the field in the message.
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
    // target is nulled before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the views after unbinding.
    target.atadIvView = null;
    target.atadTvContect = null;
    target.atadTvFavorableText = null;
    target.atadTvHoursText = null;
    target.atadTvAddressText = null;
    target.atadTvStopcarText = null;
    target.atadTvBusText = null;
  }
}
