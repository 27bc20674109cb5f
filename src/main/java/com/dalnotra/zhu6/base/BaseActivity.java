package com.dalnotra.zhu6.base;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Screens call initView, initDate and setViewDate from onCreate, after setContentView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String titleName;

    /**
     * Makes the Toolbar with this id the action bar, with the title and a back arrow that closes
     * the screen.
     */
    protected void initTitleBar(int id, String title) {
        Toolbar toolbar = findViewById(id);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected abstract void initView();

    protected abstract void initDate();

    protected abstract void setViewDate();
}
