/*
 * Shows a vertical list of rail-transit news items fetched from a server, and opens a detail
 * screen for the tapped item. onCreate binds the views, and initView sets the layout manager and
 * divider. setViewDate then posts the request. When the reply's code is 200, the parsed data
 * becomes the backing list of a new adapter, which is attached to the RecyclerView. The same list
 * drives both row rendering and the click handler, which reads the item at the clicked position.
 */
package com.miretro.kuaile.jile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretro.kuaile.jile.R;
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

public class SubWayActivity extends BaseActivity {

    @BindView(R.id.rv_subnews)
    RecyclerView rvsubnews;
    /**
     * Set only when a reply with code 200 arrives. The click listener indexes it by position, so
     * it must stay the list the adapter was built on.
     */
    private List<SubWayBean.DataBean> subWayBeanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_way);
        // Binding must come before initView, because initView uses rvsubnews.
        ButterKnife.bind(this);
        initView();
        initDate();
        // Runs after initView, so the layout manager is already in place when the adapter is
        // attached in the callback.
        setViewDate();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, "轨道交通");
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvsubnews.setLayoutManager(layout);
        //设置分割线
        rvsubnews.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void setViewDate() {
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
                        // The whole reply body is mapped onto SubWayBean; a body that isn't
                        // matching JSON makes Gson throw here.
                        SubWayBean subWayBean = gson.fromJson(response, SubWayBean.class);
                        // Any code other than 200 leaves the screen without an adapter.
                        if (subWayBean.getCode() == 200) {
                            subWayBeanData = subWayBean.getData();
                            // A new adapter is built for each successful reply, using row layout
                            // item_trip over subWayBeanData.
                            CommonAdapter<SubWayBean.DataBean> adapter = new CommonAdapter<SubWayBean.DataBean>(SubWayActivity.this, R.layout.item_trip, subWayBeanData) {
                                @Override
                                protected void convert(ViewHolder holder, SubWayBean.DataBean dataBean, int position) {
                                    holder.setText(R.id.tv_tripname, dataBean.getTitle());
                                    // The click count is shown after a fixed label; for example, a
                                    // count of 35 appears as the label followed by 35.
                                    holder.setText(R.id.tv_tripaddr, "用户阅读数:" + dataBean.getClick());
                                }
                            };

                            rvsubnews.setAdapter(adapter);

                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    Intent intent = new Intent(SubWayActivity.this, EventDetailActivity.class);
                                    // The position matches an index into subWayBeanData because
                                    // the adapter was built on that same list.
                                    intent.putExtra("title",subWayBeanData.get(position).getTitle());
                                    intent.putExtra("click",subWayBeanData.get(position).getClick());
                                    intent.putExtra("content",subWayBeanData.get(position).getContent());
                                    // Besides the item's title, click count and content, a fixed
                                    // heading text is passed as "titleName".
                                    intent.putExtra("titleName","轨道交通资讯");
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    // Returning false leaves a long press unconsumed, so it has no
                                    // effect here.
                                    return false;
                                }
                            });
                        }
                    }
                });
    }
}
