/*
 * Shows a list of categories supplied by a CategoryInterface implementation, with the toolbar
 * title and the toolbar and status bar colours taken from that implementation's theme. init asks
 * the layout manager for a class name, instantiates it by reflection and finishes the activity if
 * that yields null. Tapping a row first offers the PipType to the interface. If the interface does
 * not handle it, MainActivityLayoutLib opens with the type's request type, name and toolbar
 * colour. Every back navigation shows an interstitial ad before closing.
 */
package com.nordetix.layoutlib.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.advertisementlibrary.RCAd;
import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.R;
import com.nordetix.layoutlib.bean.PipType;
import com.nordetix.layoutlib.libinterface.CategoryInterface;
import com.nordetix.layoutlib.manager.ReflectManager;
import com.nordetix.layoutlib.manager.ThemeManager;
import com.nordetix.layoutlib.utils.DensityUtil;
import com.nordetix.layoutlib.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivityLayoutLib extends BaseActivity {

    private final int HALLOWEEN = 7;
    private final int MAGAZINE = 6;
    private final int GLASS = 5;
    private final int SCENE = 4;
    private final int SHAPE = 3;
    private final int LOVE = 2;
    private ListView listView;
    private Context context = this;
    private Toolbar toolbar;
    private CategoryInterface categoryInterface;
    private AbsListView.LayoutParams layoutParams;
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setParentContentView(R.layout.activity_category_layoutlib);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow is routed through onBackPressed, so it also triggers the
        // interstitial.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        RCAd.getInterstitialClient().show();
        Log.e("smaato", "111RcAd.getInstance(BACKAD_SELECT_CATEGORY_BACK)");
        super.onBackPressed();
    }

    @Override
    protected void findAllView() {
        toolbar = findViewById(R.id.tb_toolbar);
        listView = findViewById(R.id.lv_pip_list);
    }


    @Override
    protected void init() {
        String className = LAYOUT.getLayoutManager(this).getCategoryClassName();
        Object obj = ReflectManager.getObject(className);
        // On failure the activity finishes and returns before categoryInterface or the adapter is
        // set; the click listener's null check covers this case.
        if (obj == null) {
            finish();
            return;
        }
        // The cast throws ClassCastException if the reflected class does not implement
        // CategoryInterface.
        categoryInterface = (CategoryInterface) obj;
        List<PipType> list = categoryInterface.getCategoryList();
        // The theme attributes resolve to resource ids: a string for the title, and colours for
        // the toolbar and the status bar.
        int resid = ThemeManager.getThemeAttrId(this, categoryInterface.getTheme(), R.attr.LayoutLib_toolbarName);
        initToolBar(getString(resid));
        int toolbarBg = ThemeManager.getThemeAttrId(this, categoryInterface.getTheme(), R.attr.LayoutLib_toolbarBg);
        toolbar.setBackgroundColor(getResources().getColor(toolbarBg));
        int statusBg = ThemeManager.getThemeAttrId(this, categoryInterface.getTheme(), R.attr.LayoutLib_StatusBarBg);
        StatusBarUtils.setStatusBarColor(this, statusBg);

        int windowWidth = DensityUtil.getWindowWidth(this);
        // Rows span the window width, and their height is width × 0.47517732, truncated; for
        // example, a 1080 px window gives 513 px rows. A single LayoutParams instance is shared by
        // every row.
        layoutParams = new AbsListView.LayoutParams(windowWidth, (int) (windowWidth * 0.47517732f));
        adapter = new MyAdapter();
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
        // A null list leaves the adapter with its empty list, so nothing is shown.
        if (list != null) {
            adapter.initData(list);
        }
    }

    @Override
    protected void setListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (categoryInterface != null) {
                    // The row position indexes the adapter's list directly, because getItem
                    // returns null.
                    PipType pipType = adapter.getList().get(position);
                    // A true result means the interface consumed the selection; false falls back
                    // to opening the default layout screen.
                    boolean handled = categoryInterface.onTypeSelected(context, pipType);
                    if (!handled) {
                        Intent intent = new Intent(context, MainActivityLayoutLib.class);
                        intent.putExtra("requesttype", pipType.getRequestType());
                        intent.putExtra("TITLENAME", pipType.getName());
                        intent.putExtra("TITLECOLOR", pipType.getToolbarColor());
                        startActivity(intent);
                        overridePendingTransition(R.anim.main_more_in, R.anim.main_more_out);
                    }
                }
            }

        });
    }

    class MyAdapter extends BaseAdapter {

        List<PipType> adapterList = new ArrayList<PipType>();

        @Override
        public int getCount() {
            return adapterList.size();
        }

        /**
         * Keeps a reference to the caller's list rather than a copy, and ignores null.
         */
        public void initData(List<PipType> list) {
            if (list != null) {
                adapterList = list;
                notifyDataSetChanged();
            }
        }

        public List<PipType> getList() {
            return adapterList;
        }

        @Override
        public Object getItem(int position) {
            // getItem always returns null and getItemId always returns 0, so item data must be
            // read through getList.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so a fresh row is inflated on every call. Each row gets the
            // shared layout params, and uses the PipType id as its drawable resource.
            View view = View.inflate(context, R.layout.listitem_category_layoutlib, null);
            View root = view.findViewById(R.id.rl_pipitem_root);
            ImageView pipitem_img = view.findViewById(R.id.iv_pipitem_img);
            TextView pipitem_des = view.findViewById(R.id.tv_pipitem_des);
            root.setLayoutParams(layoutParams);
            PipType pipType = adapterList.get(position);
            pipitem_img.setImageResource(pipType.getId());
            pipitem_des.setText(pipType.getName());
            return view;
        }

    }
}
