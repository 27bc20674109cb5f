/*
 * Settings screen whose two actions only simulate work: clearing messages and checking for updates
 * each show feedback, wait two seconds, then show a result, and do nothing else. The lifecycle
 * hooks are empty, so all behaviour sits in onViewClicked.
 */
package com.miretro.kuaile.jile.fragment;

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

import com.miretro.kuaile.jile.R;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.utils.SingleToast;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.onoff)
    Switch onoff;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;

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

    @OnClick({R.id.tv_clean, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                SingleToast.toast(getActivity(), "消息清除中。。。。");
                // A Handler made here binds to the calling thread's looper, the main thread for a
                // click, so the delayed toast runs there; each tap schedules its own runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SingleToast.toast(getActivity(), "消息清除完成！");
                    }
                }, 2000);
                break;
            case R.id.tv_update:
                // The check row stays visible for 2000 ms, then hides before the result toast.
                llCheck.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llCheck.setVisibility(View.GONE);
                        SingleToast.toast(getActivity(), "目前是最新版本");
                    }
                }, 2000);
                break;
        }
    }
}
