/*
 * Shows a titled vertical list of service providers fetched from the server through DriveProtocol.
 * initView sets the title and gives the list its layout manager. requestServerData then loads one
 * page on a worker thread and, on a 200 reply, hands the rows to the main thread, which builds the
 * adapter. The rows pass between the two threads through the driveBeanData field.
 */
package com.miretro.kuaile.jile.fragment;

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
import com.miretro.kuaile.jile.R;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.DriveBean;
import com.miretro.kuaile.jile.protocol.DriveProtocol;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HelpFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_drive)
    RecyclerView rvDrive;
    private LinearLayoutManager layout;
    /**
     * Page size and starting offset passed to DriveProtocol; nothing here changes them, so the
     * request asks for up to 50 rows from offset 0.
     */
    private int count = 50;
    private int lastId = 0;
    private List<DriveBean.DataBean> driveBeanData;
    private CommonAdapter<DriveBean.DataBean> adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drive, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        title.setText("救援中心");
        // The list draws rows only once it has this layout manager, so the adapter set later in
        // requestServerData relies on this step.
        layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvDrive.setLayoutManager(layout);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {
        // The network call runs off the main thread; only the posted runnable touches views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DriveProtocol driveProtocol = new DriveProtocol(count, lastId);
                try {
                    DriveBean driveBean = driveProtocol.loadDataPost();
                    // Any other code, or an exception such as one from a null reply, leaves the
                    // list without an adapter, so it shows nothing.
                    if (driveBean.getCode()==200) {
                        driveBeanData = driveBean.getData();
                        MyApplication.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left this tab meanwhile.
                                if (getActivity() == null) {
                                    return;
                                }
                                // The adapter is built only here, once data has arrived, over the
                                // list from the reply; convert fills five text views per row, four
                                // of them prefixed with a fixed label.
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
                    e.printStackTrace();
                }
            }
        }).start();

    }

}
