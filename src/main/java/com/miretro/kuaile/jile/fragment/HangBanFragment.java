/*
 * Shows flight status for the current day from a POST that sends flight type "1", today's date and
 * an empty flight number. initView computes the date string and attaches the adapter.
 * requestServerData sends the request using that date, so initView must run first, or an empty
 * date is sent. Each row shows the flight's fields and colours the state text by its value. The
 * reply replaces mList's contents only when it holds at least one flight.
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
import com.dalnotra.zhu6.bean.FlightBean;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class HangBanFragment extends BaseFragment {
    @BindView(R.id.rv_drive)
    RecyclerView rvHome;
    @BindView(R.id.tv_title)
    TextView title;

    private CommonAdapter<FlightBean.DataBean> adapter;
    private String code = "视频";
    /**
     * Empty until initView sets it to the local day as year-month-day with hyphens, four digits
     * for the year and two each for month and day.
     */
    private String flightDate = "";
    /**
     * Shared with the adapter and updated in place.
     */
    private ArrayList<FlightBean.DataBean> mList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hangban, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        Date dNow = new Date();   //当前时间
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);
        // The formatter uses the device's default time zone, so the date is the local calendar
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        flightDate=sdf.format(dNow);
        title.setText("航班动态");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<FlightBean.DataBean>(getActivity(), R.layout.item_flight, mList) {
            @Override
            protected void convert(ViewHolder holder, FlightBean.DataBean dataBean, int position) {

                holder.setText(R.id.tv_flightNo, dataBean.getFlightNo());
                holder.setText(R.id.tv_company, dataBean.getCompany());
                holder.setText(R.id.tv_planeType, dataBean.getPlaneType());
                holder.setText(R.id.tv_startCity, dataBean.getStartCity());
                holder.setText(R.id.tv_etd, dataBean.getEtd());
                holder.setText(R.id.tv_atd, dataBean.getAtd());
                holder.setText(R.id.tv_state, dataBean.getState());
                // A "计划" state is blue. "到达" or "起飞" gets colorPrimary. Any other value gets
                // colorAccent, including null, because the literal is the receiver of equals.
                if ("计划".equals(dataBean.getState())) {
                    holder.setTextColorRes(R.id.tv_state, R.color.blue);
                } else if ("到达".equals(dataBean.getState())||"起飞".equals(dataBean.getState())) {
                    holder.setTextColorRes(R.id.tv_state, R.color.colorPrimary);
                } else {
                    holder.setTextColorRes(R.id.tv_state, R.color.colorAccent);
                }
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
                .url("http://203.0.113.1:8081/flight/list")
                .addParams("flightType", "1")
                .addParams("flightDate", flightDate)
                .addParams("flightNo", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The whole reply body is mapped onto FlightBean; non-matching JSON makes
                        // Gson throw here.
                        FlightBean flightBean = gson.fromJson(response, FlightBean.class);
                        if (flightBean != null) {
                            List<FlightBean.DataBean> list = flightBean.getData();
                            // A reply with no flights keeps the old rows instead of clearing them.
                            if (list != null && list.size() > 0) {
                                mList.clear();
                                mList.addAll(list);
                                // Requires the adapter created in initView.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

}
