/*
 * Lists rescue service businesses with their name, rating level, car types repaired, 24-hour
 * hotline and address. requestServerData starts a worker thread that builds a DriveProtocol from
 * count and lastId and calls its blocking loadDataPost. When the reply's code is 200, the data
 * list is stored and a task posted to the main-thread handler builds a new adapter over it and
 * attaches it. initView only sets the title and a vertical layout manager, so the list stays empty
 * until that task runs.
 */
package com.dalnotra.zhu6.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnotra.zhu6.MyApplication;
import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.DriveBean;
import com.dalnotra.zhu6.protocol.DriveProtocol;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HelpFragment extends BaseFragment {


    @BindView(R.id.rv_drive)
    RecyclerView rvDrive;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * count and lastId are passed unchanged to DriveProtocol on every request; nothing in this
     * class modifies them.
     */
    private int count = 50;
    private int lastId = 0;
    private LinearLayoutManager layout;
    /**
     * This field is written on the worker thread and read by the posted task, which runs after the
     * write.
     */
    private List<DriveBean.DataBean> driveBeanData;
    private CommonAdapter<DriveBean.DataBean> adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout params from the XML are not
        // applied.
        View rootView = inflater.inflate(R.layout.fragment_drive, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        title.setText("救援中心");
        layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvDrive.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void requestServerData() {
        // loadDataPost blocks on the network, so it runs on a new thread and not on the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DriveProtocol driveProtocol = new DriveProtocol(count, lastId);
                try {
                    DriveBean driveBean = driveProtocol.loadDataPost();
                    // Only a reply whose code is 200 updates the screen; any other code leaves the
                    // list as it was.
                    if (driveBean.getCode() == 200) {
                        driveBeanData = driveBean.getData();
                        // Views may only be touched on the main thread, so the adapter is built
                        // and attached in a task posted there.
                        MyApplication.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left this tab meanwhile.
                                if (getActivity() == null) {
                                    return;
                                }
                                // A fresh adapter is created for each successful reply, replacing
                                // any earlier adapter on the list.
                                adapter = new CommonAdapter<DriveBean.DataBean>(getActivity(), R.layout.item_drive, driveBeanData) {
                                    @Override
                                    protected void convert(ViewHolder holder, DriveBean.DataBean dataBean, int position) {
                                        holder.setText(R.id.ier_tv_name, dataBean.getBuinessName());
                                        holder.setText(R.id.ier_tv_leve, "上年度评价等级:" + dataBean.getReputation());
                                        holder.setText(R.id.ier_tv_type, "主修车型:" + dataBean.getCarType());
                                        holder.setText(R.id.ier_tv_phone, "施救热线(24小时):" + dataBean.getOmplaintsHotline());
                                        holder.setText(R.id.ier_tv_adress, "公司地址:" + dataBean.getAddress());
                                    }
                                };
                                rvDrive.setAdapter(adapter);
                            }
                        });

                    }
                } catch (Exception e) {
                    // Any exception from the request or from reading the reply lands here and is
                    // only printed, so the worker thread ends without changing the list.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
