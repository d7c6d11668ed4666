/*
 * Shows the screen that a category row opens. BaseActivity sets activity_main_layoutlib as the
 * content view. init then titles the toolbar with the TITLENAME extra and paints it with the
 * colour resource id passed in TITLECOLOR.
 */
package com.nordetix.layoutlib.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.nordetix.layoutlib.R;

/**
 * Opened by CategoryActivityLayoutLib with the extras requesttype, TITLENAME and TITLECOLOR.
 */
public class MainActivityLayoutLib extends BaseActivity {
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because BaseActivity.onCreate passes the stored layout
        // to setContentView; set any later, the layout id would still be 0 at that point.
        setParentContentView(R.layout.activity_main_layoutlib);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findAllView() {
        toolbar = findViewById(R.id.tb_toolbar);
    }

    @Override
    protected void init() {
        initToolBar(getIntent().getStringExtra("TITLENAME"));
        toolbar.setBackgroundColor(getResources().getColor(getIntent().getIntExtra("TITLECOLOR", 0)));
    }

    @Override
    protected void setListener() {
    }
}
