/*
 * Shows a repair company's details taken entirely from intent extras, with no network request.
 * initView reads the name, address, phone and photo path and sets the title bar from the name;
 * initDate then loads the photo and fills the text views.
 */
package com.miretro.kuaile.jile.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miretro.kuaile.jile.R;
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
    AlertDialog dialog;
    private String yehId = "";
    private String companyAddr;
    private String telephone;
    private String phonenum = "";
    private final int PER_PHONE = 2;
    private String photoPath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_detail);
        ButterKnife.bind(this);
        initView();
        initDate();
        // setViewDate is empty here; all filling happens in initDate.
        setViewDate();
    }

    @Override
    public void initView() {
        // The yehName extra serves as both the title and the company name shown below.
        titleName=getIntent().getStringExtra("yehName");
        yehId=getIntent().getStringExtra("yehId");
        companyAddr = getIntent().getStringExtra("CompanyAddr");
        telephone = getIntent().getStringExtra("Telephone");
        photoPath = getIntent().getStringExtra("PhotoPath");
        initTitleBar(R.id.ard_title,titleName);
    }

    @Override
    protected void initDate() {
        // If the photo cannot be loaded, the bundled weixiu drawable is shown instead.
        Glide.with(this).load(photoPath).error(R.drawable.weixiu).into(atadIvView);
        // The company name goes into the view bound as atadTvHours.
        atadTvHours.setText("公司名称:"+titleName);
        atadTvAddress.setText("公司地址:"+companyAddr);
        atadTvPhone.setText("公司电话:"+telephone);

    }

    @Override
    protected void setViewDate() {

    }
}
