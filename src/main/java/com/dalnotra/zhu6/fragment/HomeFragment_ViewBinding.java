/*
 * Wires HomeFragment to its layout. It fills eight view fields, from tvSubway to banner, and gives
 * six views click listeners that all call target.onViewClicked with the clicked view. Two of those
 * six, tv_jtzx and tv_gdjt, get a listener but no field. unbind nulls the fields and then strips
 * every listener, so no view keeps a reference to the fragment.
 */
package com.dalnotra.zhu6.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.zhu6.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each viewTv field keeps a clickable view only so unbind can detach its listener; each is set
   * in the constructor and cleared in unbind.
   */
  private View viewTvSubway;

  private View viewTvCarwash;

  private View viewTvLearndriving;

  private View viewTvExpress;

  private View viewTvJtzx;

  private View viewTvGdjt;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same object gets both the field, through castView, and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_subway, "field 'tvSubway' and method 'onViewClicked'");
    target.tvSubway = Utils.castView(view, R.id.tv_subway, "field 'tvSubway'", TextView.class);
    viewTvSubway = view;
    // Debouncing drops a quick repeat tap, so onViewClicked runs once per press. Because every
    // view here shares onViewClicked, that method must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_carwash, "field 'tvCarwash' and method 'onViewClicked'");
    target.tvCarwash = Utils.castView(view, R.id.tv_carwash, "field 'tvCarwash'", TextView.class);
    viewTvCarwash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learndriving, "field 'tvLearndriving' and method 'onViewClicked'");
    target.tvLearndriving = Utils.castView(view, R.id.tv_learndriving, "field 'tvLearndriving'", TextView.class);
    viewTvLearndriving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_express, "field 'tvExpress' and method 'onViewClicked'");
    target.tvExpress = Utils.castView(view, R.id.tv_express, "field 'tvExpress'", TextView.class);
    viewTvExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // banner must be a Banner widget, or this lookup throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // tv_jtzx has no field in HomeFragment and only its listener is bound, yet a missing id still
    // throws here.
    view = Utils.findRequiredView(source, R.id.tv_jtzx, "method 'onViewClicked'");
    viewTvJtzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gdjt, "method 'onViewClicked'");
    viewTvGdjt = view;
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
    HomeFragment target = this.target;
    // A second unbind throws, as target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubway = null;
    target.collapsingToolbarLayout = null;
    target.rvNews = null;
    target.tvCarwash = null;
    target.tvLearndriving = null;
    target.tvExpress = null;
    target.toolbar = null;
    target.banner = null;

    // Clearing each listener drops its captured target. For tv_jtzx and tv_gdjt, these held views
    // are the only way to reach them.
    viewTvSubway.setOnClickListener(null);
    viewTvSubway = null;

    viewTvCarwash.setOnClickListener(null);
    viewTvCarwash = null;

    viewTvLearndriving.setOnClickListener(null);
    viewTvLearndriving = null;

    viewTvExpress.setOnClickListener(null);
    viewTvExpress = null;

    viewTvJtzx.setOnClickListener(null);
    viewTvJtzx = null;

    viewTvGdjt.setOnClickListener(null);
    viewTvGdjt = null;
  }
}
