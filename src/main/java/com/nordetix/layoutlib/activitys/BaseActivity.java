package com.nordetix.layoutlib.activitys;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.nordetix.layoutlib.R;

/**
 * Sets the layout given to setParentContentView, then calls findAllView, init and setListener.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private int parentContentView;

    /**
     * Called before super.onCreate.
     */
    protected void setParentContentView(int layoutResId) {
        parentContentView = layoutResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(parentContentView);
        findAllView();
        init();
        setListener();
    }

    protected abstract void findAllView();

    protected abstract void init();

    protected abstract void setListener();

    /**
     * Makes tb_toolbar the support action bar, with the title and the home arrow.
     */
    protected void initToolBar(String title) {
        Toolbar toolbar = findViewById(R.id.tb_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
