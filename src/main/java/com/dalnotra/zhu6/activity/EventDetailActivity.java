/*
 * Shows one article's title, time and HTML body, choosing where the data comes from by the
 * titleName extra. With the detail title string it posts the id extra to the service and fills the
 * three views from the parsed response. With the track title string it reads the title, click and
 * content extras directly and makes no request. initView must run first because initDate branches
 * on the titleName it sets.
 */
package com.dalnotra.zhu6.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.base.BaseActivity;
import com.dalnotra.zhu6.bean.EventDetailBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class EventDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ptime)
    TextView tvPtime;
    @BindView(R.id.tv_event)
    TextView tvEvent;
    private String id;
    private EventDetailBean.DataBean eventDetailBeanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }


    @Override
    public void initView() {
        // Callers must pass this extra, since initDate calls equals on it directly.
        titleName = getIntent().getStringExtra("titleName");
        initTitleBar(R.id.aed_title, titleName);
    }

    @Override
    public void initDate() {
        if (titleName.equals("交通资讯详情")) {
            // Read as a String extra; EventActivity supplies it under the key id.
            id = getIntent().getStringExtra("id");
            OkHttpUtils
                    .post()
                    .url("http://203.0.113.1:8081/info/eventDetail")
                    .addParams("id", id)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson gson = new Gson();
                            EventDetailBean eventDetailBean = gson.fromJson(response, EventDetailBean.class);
                            if (eventDetailBean.getCode() == 200) {
                                eventDetailBeanData = eventDetailBean.getData();
                                // The descript text is HTML, so Html.fromHtml turns its tags into
                                // styled text instead of showing them raw.
                                tvEvent.setText(Html.fromHtml(eventDetailBeanData.getDescript()));
                                tvTitle.setText(eventDetailBeanData.getTitle());
                                tvPtime.setText("发布时间:" + eventDetailBeanData.getPtime());
                            }
                        }
                    });
        } else if (titleName.equals("轨道交通资讯")) {
            String title = getIntent().getStringExtra("title");
            String click = getIntent().getStringExtra("click");
            String content = getIntent().getStringExtra("content");

            tvEvent.setText(Html.fromHtml(content));
            tvTitle.setText(title);
            tvPtime.setText("用户阅读数:" + click);
        }
    }

    @Override
    protected void setViewDate() {

    }
}
