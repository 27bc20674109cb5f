/*
 * Shows a vertical list of event items fetched from a remote service and opens a detail screen for
 * the tapped item. onCreate inflates the layout, binds views and sets up the RecyclerView in
 * initView before setViewDate posts the request. The response callback parses the JSON with Gson
 * and stores the item list in a field. Only on code 200 does it build an adapter and a click
 * listener over that same list, so row positions and click positions index the same data.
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
import com.dalnotra.zhu6.bean.EventBean;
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
 * 交通资讯
 */
public class EventActivity extends BaseActivity {
    @BindView(R.id.rv_subnews)
    RecyclerView rvsubnews;
    /**
     * Set in the response callback and read by the click listener. It stays null until a code-200
     * response arrives, and until then there are no rows to click.
     */
    private List<EventBean.DataBean> eventBeanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_way);
        // Binding must follow setContentView, because views are looked up in the inflated layout.
        // It must also come before initView, which calls methods on rvsubnews.
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar,"交通资讯");
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvsubnews.setLayoutManager(layout);
        // Adds a divider decoration for the vertical list. It is added once here, so calling
        // initView again would stack a second decoration.
        rvsubnews.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void setViewDate() {
        // Requests the list from lastId 0 with count 20 as form parameters. This screen makes no
        // further request, so later items are never loaded.
        OkHttpUtils
                .post()
                .url("http://203.0.113.1:8081/info/eventList")
                .addParams("lastId", "0")
                .addParams("count", "20")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        EventBean eventBean = gson.fromJson(response, EventBean.class);
                        // Any code other than 200 leaves the RecyclerView with no adapter and the
                        // list empty.
                        if (eventBean.getCode() == 200) {
                            eventBeanData = eventBean.getData();
                            CommonAdapter<EventBean.DataBean> adapter = new CommonAdapter<EventBean.DataBean>(EventActivity.this, R.layout.item_event_list, eventBeanData) {
                                @Override
                                protected void convert(ViewHolder viewHolder, EventBean.DataBean dataBean, int position) {
                                    viewHolder.setText(R.id.tv_eventtitle, dataBean.getTitle());
                                    viewHolder.setText(R.id.tv_eventtime, "发布时间:" + dataBean.getPtime());
                                }
                            };
                            rvsubnews.setAdapter(adapter);
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    Intent intent = new Intent(EventActivity.this, EventDetailActivity.class);
                                    intent.putExtra("titleName","交通资讯详情");
                                    // The extra keys titleName and id are the ones
                                    // EventDetailActivity reads. titleName must equal its first
                                    // branch string exactly for the detail request to run.
                                    intent.putExtra("id",eventBeanData.get(position).getId());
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
