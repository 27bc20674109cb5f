/*
 * Lists track transit articles from a remote service and opens EventDetailActivity with the tapped
 * article's data. onCreate sets the layout, binds views and configures the RecyclerView in
 * initView, then setViewDate posts the request. On a code-200 response the parsed list is stored
 * in a field and wrapped by an adapter. The adapter's click listener reads the same list by
 * position, so the detail screen receives the title, click count and content directly and needs no
 * second request.
 */
package com.dalnotra.zhu6.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.base.BaseActivity;
import com.dalnotra.zhu6.bean.SubWayBean;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 轨道交通
 */
public class SubWayActivity extends BaseActivity {
    @BindView(R.id.rv_subnews)
    RecyclerView rvsubnews;
    /**
     * Null until a code-200 response arrives. The adapter and the click listener both read this
     * list, so row positions and click positions stay aligned.
     */
    private List<SubWayBean.DataBean> subWayBeanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares activity_sub_way with EventActivity, so both screens bind the same rv_subnews
        // RecyclerView id.
        setContentView(R.layout.activity_sub_way);
        // Binding must come after setContentView and before initView, which calls methods on
        // rvsubnews.
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar,"轨道交通");
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvsubnews.setLayoutManager(layout);
        rvsubnews.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void setViewDate() {
        // Posts with no form parameters and makes no later request, so only what this one response
        // holds is shown.
        OkHttpUtils
                .post()
                .url("http://203.0.113.1:8081/track/list")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubWayBean subWayBean = gson.fromJson(response, SubWayBean.class);
                        // Any code other than 200 leaves the RecyclerView without an adapter.
                        if (subWayBean.getCode() == 200) {
                            subWayBeanData = subWayBean.getData();
                            CommonAdapter<SubWayBean.DataBean> adapter = new CommonAdapter<SubWayBean.DataBean>(SubWayActivity.this, R.layout.item_trip, subWayBeanData) {
                                @Override
                                protected void convert(ViewHolder viewHolder, SubWayBean.DataBean dataBean, int position) {
                                    viewHolder.setText(R.id.tv_tripname, dataBean.getTitle());
                                    // The click value follows the read-count label; for example, a
                                    // click of 12 appears as the label followed by 12.
                                    viewHolder.setText(R.id.tv_tripaddr, "用户阅读数:"+dataBean.getClick());
                                }
                            };
                            rvsubnews.setAdapter(adapter);
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    Intent intent = new Intent(SubWayActivity.this, EventDetailActivity.class);
                                    intent.putExtra("title",subWayBeanData.get(position).getTitle());
                                    intent.putExtra("click",subWayBeanData.get(position).getClick());
                                    intent.putExtra("content",subWayBeanData.get(position).getContent());
                                    // This titleName value selects the EventDetailActivity branch
                                    // that reads title, click and content from these extras, so
                                    // its text must match exactly.
                                    intent.putExtra("titleName","轨道交通资讯");
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    return false;
                                }
                            });
                        }
                    }
                });
    }
}
