/*
 * Shows one news item, choosing its source by the titleName extra read in initView. For the
 * traffic news title it posts the id extra, and when the reply has code 200 it fills title,
 * publish time and HTML body from it. For the rail news title it fills the same views straight
 * from the title, click and content extras with no request. Any other title leaves the views
 * empty.
 */
package com.miretro.kuaile.jile.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretro.kuaile.jile.R;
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
        // titleName is inherited; it must be set here before initDate, which calls equals on it
        // and would throw if the extra were missing.
        titleName=getIntent().getStringExtra("titleName");
        initTitleBar(R.id.aed_title,titleName);
    }

    @Override
    public void initDate() {
        if (titleName.equals("交通资讯详情")){
            id = getIntent().getStringExtra("id");
            OkHttpUtils.post()
                    .url("http://203.0.113.10:8081/info/eventDetail")
                    .addParams("id",id)
                    .build()
                    .execute(new StringCallback() {
                        // Request failures are ignored and the views stay blank.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson gson=new Gson();
                            EventDetailBean eventDetailBean = gson.fromJson(response, EventDetailBean.class);
                            if (eventDetailBean.getCode()==200){
                                eventDetailBeanData = eventDetailBean.getData();
                                // Html.fromHtml turns the description's markup into styled text.
                                tvEvent.setText(Html.fromHtml(eventDetailBeanData.getDescript()));
                                tvTitle.setText(eventDetailBeanData.getTitle());
                                tvPtime.setText("发布时间:"+eventDetailBeanData.getPtime());
                            }
                        }
                    });

        }else if (titleName.equals("轨道交通资讯")){

            // These three extras come from whichever screen sends the rail title.
            String title = getIntent().getStringExtra("title");
            String click = getIntent().getStringExtra("click");
            String content = getIntent().getStringExtra("content");
            tvEvent.setText(Html.fromHtml(content));
            tvTitle.setText(title);
            // click is shown as the reader count.
            tvPtime.setText("用户阅读数:"+click);

        }
    }

    @Override
    protected void setViewDate() {

    }
}
