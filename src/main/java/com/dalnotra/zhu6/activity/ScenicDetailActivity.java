/*
 * Shows a scenic spot's description, hours, address, parking, transit info and photo from a
 * ScenicBean.DataBean passed as a Serializable extra. initView unpacks the bean and sets the title
 * bar. initDate, which depends on that bean, fills the views and parses four coordinate strings
 * into Double fields. No request is made.
 */
package com.dalnotra.zhu6.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.base.BaseActivity;
import com.dalnotra.zhu6.bean.ScenicBean;

public class ScenicDetailActivity extends BaseActivity {
    @BindView(R.id.atad_iv_view)
    ImageView atadIvView;
    @BindView(R.id.atad_tv_contect)
    TextView atadTvContect;
    @BindView(R.id.atad_tv_favorable)
    TextView atadTvFavorableText;
    @BindView(R.id.atad_tv_hours)
    TextView atadTvHoursText;
    @BindView(R.id.atad_tv_address)
    TextView atadTvAddressText;
    @BindView(R.id.atad_tv_stopcar)
    TextView atadTvStopcarText;
    @BindView(R.id.atad_tv_bus)
    TextView atadTvBusText;
    private Double gLat;
    private Double gLng;
    private Double bLat;
    private Double bLng;
    private String titleName;
    private ScenicBean.DataBean scenicBeanData;
    private String photoUrl;
    private Double latitude;
    private Double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_detail);
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    public void initView() {
        // The scenicBeanData extra must hold a ScenicBean.DataBean, or the cast fails. A missing
        // extra leaves the bean null, so the next line throws.
        scenicBeanData = (ScenicBean.DataBean) getIntent().getSerializableExtra("scenicBeanData");
        titleName = scenicBeanData.getName();
        photoUrl = scenicBeanData.getImageTitle();
        initTitleBar(R.id.asd_title, titleName);
    }

    @Override
    protected void initDate() {
        atadTvContect.setText(scenicBeanData.getDescript());
        atadTvHoursText.setText("营业时间:" + scenicBeanData.getWorkTime());
        atadTvAddressText.setText("景点地址:" + scenicBeanData.getAddress());
        atadTvStopcarText.setText("停车信息:" + scenicBeanData.getCarPark());
        atadTvBusText.setText("公共交通:" + scenicBeanData.getArriveWay());

        Glide.with(this).load(photoUrl).into(atadIvView);
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so all four coordinate strings must be numeric; for
        // example "116.39" parses to 116.39.
        gLat = Double.parseDouble(scenicBeanData.getGLat());
        gLng = Double.parseDouble(scenicBeanData.getGLng());
        bLat = Double.parseDouble(scenicBeanData.getBLat());
        bLng = Double.parseDouble(scenicBeanData.getBLng());
    }

    @Override
    protected void setViewDate() {

    }
}
