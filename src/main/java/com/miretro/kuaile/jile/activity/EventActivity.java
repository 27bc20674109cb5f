/*
 * Shows a list of traffic news items fetched in one POST request and opens a detail screen for the
 * tapped item. onCreate binds views, then initView sets the title bar and a vertical list with
 * dividers, and setViewDate sends the request; initDate does nothing. When the reply parses with
 * code 200, its data list becomes both the adapter's backing list and the list that click
 * positions index, so the two stay in step.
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

public class EventActivity extends BaseActivity {


    @BindView(R.id.rv_subnews)
    RecyclerView rvsubnews;

    /**
     * Kept in a field so the click listener can look up the item at a tapped position.
     */
    private List<EventBean.DataBean> eventBeanData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_way);
        // Binding must come first, since initView uses the bound list view.
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar,"交通资讯");
        LinearLayoutManager layout=new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvsubnews.setLayoutManager(layout);
        rvsubnews.addItemDecoration(new MyItemDecoration(this,LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initDate() {
    }

    @Override
    protected void setViewDate() {
        // Only one page is requested, starting at lastId 0 with count 20; nothing asks for more
        // afterwards.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8081/info/eventList")
                .addParams("lastId", "0")
                .addParams("count", "20")
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored, so the list simply stays empty.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        //将json字符串转换成对象
                        EventBean eventBean = gson.fromJson(response, EventBean.class);
                        // Any other code leaves the list without an adapter.
                        if (eventBean.getCode()==200){
                            eventBeanData = eventBean.getData();
                            CommonAdapter<EventBean.DataBean> adapter=new CommonAdapter<EventBean.DataBean>(EventActivity.this, R.layout.item_event_list,eventBeanData) {
                                @Override
                                protected void convert(ViewHolder holder, EventBean.DataBean dataBean, int position) {
                                    holder.setText(R.id.tv_eventtitle,dataBean.getTitle());
                                    // Each row shows the title, and the publish time after a fixed
                                    // label.
                                    holder.setText(R.id.tv_eventtime,"发布时间:"+dataBean.getPtime());
                                }
                            };
                            rvsubnews.setAdapter(adapter);
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    Intent intent=new Intent(EventActivity.this,EventDetailActivity.class);
                                    // This exact title string is what EventDetailActivity compares
                                    // to choose its network-loading branch.
                                    intent.putExtra("titleName","交通资讯详情");
                                    // The item's id goes under key id, which the detail screen
                                    // reads and sends back as its request parameter.
                                    intent.putExtra("id",eventBeanData.get(position).getId());
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Returning false leaves long presses unconsumed.
                                    return false;
                                }
                            });
                        }
                    }
                });
    }
}
