/*
 * Runs the settings screen, where the update and clean actions only change what the screen shows
 * on timers. Tapping update shows the checking row, then after two seconds hides it and toasts
 * that the app is current. Tapping clean toasts at once, and again two seconds later to say it
 * finished. The three lifecycle hooks are empty; only onViewClicked drives the views.
 */
package com.dalnotra.zhu6.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.utils.SingleToast;

public class SettingFragment extends BaseFragment {


    @BindView(R.id.onoff)
    Switch onoff;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_clean)
    TextView tvClean;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {

    }


    @OnClick({R.id.tv_update, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                llCheck.setVisibility(View.VISIBLE);
                // Created on the main thread during a click, this Handler runs the delayed task on
                // that same thread, so it can change views directly.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llCheck.setVisibility(View.GONE);
                        SingleToast.toast(getActivity(), "目前是最新版本");
                    }
                }, 2000);
                break;
            case R.id.tv_clean:
                SingleToast.toast(getActivity(), "消息清除中。。。。");
                // Each tap posts its own delayed task, so repeated taps queue repeated completion
                // toasts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SingleToast.toast(getActivity(), "消息清除完成！");
                    }
                }, 2000);

                break;
        }
    }
}
