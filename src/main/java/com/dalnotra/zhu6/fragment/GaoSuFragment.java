/*
 * Shows live road events fetched from a remote routeEvents endpoint. Each row gives the route
 * name, event type, description, pile range, direction and upload time. initView sets the title
 * and a vertical list with dividers, and it attaches an adapter over mList. requestServerData
 * sends an asynchronous POST with no parameters through OkHttpUtils. When a reply arrives, Gson
 * parses it into a TrafficBean, mList's contents are replaced and the adapter is notified.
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

import com.dalnotra.zhu6.R;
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
    private String code = "视频";
    /**
     * This backing list is shared with the adapter by reference, so it is refilled in place and
     * never reassigned.
     */
    private ArrayList<TrafficBean.DataBean> mList = new ArrayList<>();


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
                String type = dataBean.getType();
                holder.setText(R.id.tv_speedname, dataBean.getRouteName());
                holder.setText(R.id.ihe_tv_type, type);
                holder.setText(R.id.ihe_tv_content, dataBean.getDescript());
                // The start and end piles are joined by '~'; for example, start 12 and end 15 give
                // "12~15".
                holder.setText(R.id.ihe_tv_pile, dataBean.getStartPile() + "~" + dataBean.getEndPile());
                holder.setText(R.id.ihe_tv_direction, dataBean.getDirection());
                holder.setText(R.id.ihe_tv_time, dataBean.getUploadTime());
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
        // The request is queued and this method returns at once; the list changes only when
        // onResponse runs.
        OkHttpUtils.post()
                .url("http://203.0.113.177:8081/highWay/routeEvents")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Gson returns null for an empty body, which the next check handles.
                        TrafficBean trafficBean = gson.fromJson(response, TrafficBean.class);
                        if (trafficBean != null) {
                            List<TrafficBean.DataBean> list = trafficBean.getData();
                            // Nothing changes when data is absent or empty, so the rows from the
                            // last reply that had data stay visible.
                            if (list != null && list.size() > 0) {
                                mList.clear();
                                mList.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
