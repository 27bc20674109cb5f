/*
 * Shows one scenic spot from a ScenicBean.DataBean passed as a Serializable extra under key
 * scenicBeanData, with no request. initView reads it and uses its name as the title. initDate
 * fills the description, hours, address, parking and transit texts, loads the image and parses
 * four coordinate strings into Doubles.
 */
package com.miretro.kuaile.jile.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miretro.kuaile.jile.R;
import com.dalnotra.zhu6.base.BaseActivity;
import com.dalnotra.zhu6.bean.ScenicBean;

public class ScenicDetailActivity extends BaseActivity {

    @BindView(R.id.atad_iv_view)
    ImageView atadIvView;
    @BindView(R.id.atad_tv_contect)
    TextView atadTvContect;
    @BindView(R.id.atad_tv_hours)
    TextView atadTvHoursText;
    @BindView(R.id.atad_tv_address)
    TextView atadTvAddressText;
    @BindView(R.id.atad_tv_bus)
    TextView atadTvBusText;
    @BindView(R.id.atad_tv_stopcar)
    TextView atadTvStopcarText;
    @BindView(R.id.atad_tv_favorable)
    TextView atadTvFavorableText;


    private Double gLat;
    private Double gLng;
    private Double bLat;
    private Double bLng;
    private Double latitude;
    private Double longitude;
    private ScenicBean.DataBean scenicBeanData;
    private String photoUrl;
    private String titleName;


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
        // A missing extra gives null here, and the next line would then throw.
        scenicBeanData= (ScenicBean.DataBean) getIntent().getSerializableExtra("scenicBeanData");
        titleName = scenicBeanData.getName();
        photoUrl = scenicBeanData.getImageTitle();
        initTitleBar(R.id.asd_title, titleName);
    }

    @Override
    protected void initDate() {
        atadTvContect.setText(scenicBeanData.getDescript());
        // Each text gets a fixed label before the spot's own value.
        atadTvHoursText.setText("营业时间:"+scenicBeanData.getWorkTime());
        atadTvAddressText.setText("景点地址:"+scenicBeanData.getAddress());
        atadTvStopcarText.setText("停车信息:"+scenicBeanData.getCarPark());
        atadTvBusText.setText("公共交通:"+scenicBeanData.getArriveWay());
        Glide.with(this).load(photoUrl).into(atadIvView);
        // Double.parseDouble throws NumberFormatException on text that is not a number and
        // NullPointerException on null, so each coordinate field must hold a decimal string; for
        // example "12.5" becomes 12.5.
        gLat =Double.parseDouble(scenicBeanData.getGLat()) ;
        gLng =Double.parseDouble(scenicBeanData.getGLng()) ;
        bLat =Double.parseDouble(scenicBeanData.getBLat()) ;
        bLng =Double.parseDouble(scenicBeanData.getBLng()) ;
    }

    @Override
    protected void setViewDate() {

    }

}
