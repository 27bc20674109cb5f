/*
 * Shows live highway road-event reports in a vertical list, fetched by a POST to a fixed server
 * address. createView inflates and binds the layout. initView sets the title and list and attaches
 * an adapter over mList. requestServerData posts the request. The reply callback parses the JSON
 * with Gson, replaces mList's contents and notifies the adapter. A failed request, an unparsed
 * body or an empty data list leaves the rows already shown.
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

import com.miretro.kuaile.jile.R;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.TrafficBean;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GaoSuFragment extends BaseFragment {
    @BindView(R.id.rv_drive)
    RecyclerView rvHome;
    @BindView(R.id.tv_title)
    TextView title;

    private CommonAdapter<TrafficBean.DataBean> adapter;
    /**
     * Passed to getNewData, which ignores its argument.
     */
    private String code = "视频";
    /**
     * Shared with the adapter; only its contents are swapped, never the list object.
     */
    private ArrayList<TrafficBean.DataBean> mList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drive, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        title.setText("实时路况");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<TrafficBean.DataBean>(getActivity(), R.layout.item_speed_news, mList) {
            @Override
            protected void convert(ViewHolder holder, TrafficBean.DataBean dataBean, int position) {
                // The type string is shown as-is in its own text view.
                String type = dataBean.getType();
                holder.setText(R.id.tv_speedname, dataBean.getRouteName());
                holder.setText(R.id.ihe_tv_type, type);
                holder.setText(R.id.ihe_tv_content, dataBean.getDescript());
                // The stretch is shown as start and end pile joined by "~"; start 12 and end 15
                // give "12~15".
                holder.setText(R.id.ihe_tv_pile, dataBean.getStartPile()+"~"+dataBean.getEndPile());
                holder.setText(R.id.ihe_tv_direction,dataBean.getDirection());
                holder.setText(R.id.ihe_tv_time,dataBean.getUploadTime());
            }
        };
        rvHome.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void requestServerData() {
        getNewData(code);
    }

    private void getNewData(String newsName) {
        //调用后台接口获取数据
        OkHttpUtils
                .post()
                .url("http://203.0.113.1:8081/highWay/routeEvents")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The whole reply body is mapped onto TrafficBean; non-matching JSON makes
                        // Gson throw here.
                        TrafficBean trafficBean = gson.fromJson(response, TrafficBean.class);
                        if (trafficBean != null) {
                            List<TrafficBean.DataBean> list = trafficBean.getData();
                            // An empty list is not applied, so a reply with no events never clears
                            // the old ones.
                            if (list != null && list.size() > 0) {
                                mList.clear();
                                mList.addAll(list);
                                // Needs the adapter from initView to exist before any reply
                                // arrives.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

}
