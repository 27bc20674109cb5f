package com.dalnotra.zhu6.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.base.BaseActivity;

/**
 * A news item from the Home tab: its title and picture, from the "title" and "pic" extras. The
 * item's id comes as "des".
 */
public class XzwzDesActivity extends BaseActivity {
    private ImageView ivPic;
    private String pic;
    private String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xzwz_des);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        titleName = getIntent().getStringExtra("title");
        pic = getIntent().getStringExtra("pic");
        des = getIntent().getStringExtra("des");
        initTitleBar(R.id.axd_title, titleName);
        ivPic = findViewById(R.id.axd_iv_pic);
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void setViewDate() {
        Glide.with(this).load(pic).into(ivPic);
    }
}
