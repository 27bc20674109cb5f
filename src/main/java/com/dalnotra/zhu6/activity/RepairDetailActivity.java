/*
 * Shows one repair company's photo, name, address and phone, all taken from Intent extras with no
 * network call. initView copies the extras into fields and sets the title bar. initDate then
 * writes those fields into the bound views, so the two must run in that order.
 */
package com.dalnotra.zhu6.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.base.BaseActivity;

public class RepairDetailActivity extends BaseActivity {
    @BindView(R.id.atad_iv_view)
    ImageView atadIvView;
    @BindView(R.id.atad_tv_contect)
    TextView atadTvContect;
    @BindView(R.id.atad_tv_hours)
    TextView atadTvHours;
    @BindView(R.id.atad_tv_address)
    TextView atadTvAddress;
    @BindView(R.id.atad_tv_phone)
    TextView atadTvPhone;
    private String yehId = "";
    AlertDialog dialog;
    private String photoPath;
    private String telephone;
    private String companyAddr;
    private String phonenum = "";
    private final int PER_PHONE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_detail);
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    public void initView() {
        // The yehName extra serves as both the title bar text and the company name line.
        titleName = getIntent().getStringExtra("yehName");
        yehId = getIntent().getStringExtra("yehId");
        companyAddr = getIntent().getStringExtra("CompanyAddr");
        telephone = getIntent().getStringExtra("Telephone");
        photoPath = getIntent().getStringExtra("PhotoPath");
        initTitleBar(R.id.ard_title, titleName);
    }

    @Override
    protected void initDate() {
        // If the photo fails to load, Glide shows the weixiu drawable instead.
        Glide.with(this).load(photoPath).error(R.drawable.weixiu).into(atadIvView);
        atadTvHours.setText("公司名称:" + titleName);
        // A missing extra becomes null, and string concatenation then shows the label followed by
        // the word null.
        atadTvAddress.setText("公司地址:" + companyAddr);
        atadTvPhone.setText("公司电话:" + telephone);
    }

    @Override
    protected void setViewDate() {

    }
}
