/*
 * Drives CategoryActivityLayoutLib under Robolectric with a test CategoryInterface whose two rows
 * and selection answer the tests control. Before each test, nameCategories resets selectionHandled
 * and names Categories to LAYOUT's shared layout manager, since the screen builds its categories
 * from that class name when it is created. The tests cover the toolbar and list, a tap that starts
 * MainActivityLayoutLib with its extras, a tap the category handles itself, an unknown class name,
 * and closing by home or back.
 */
package com.nordetix.layoutlib.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.advertisementlibrary.TestNetwork;
import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.R;
import com.nordetix.layoutlib.bean.PipType;
import com.nordetix.layoutlib.libinterface.CategoryInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityLayoutLibTest {

    /**
     * Public and static with an implicit no-argument constructor, because ReflectManager makes it
     * by class name through getDeclaredConstructor().newInstance().
     */
    public static class Categories implements CategoryInterface {
        /**
         * Static because the screen makes its own instance, so a test can reach it only through
         * the class; it is reset before each test so one test's value doesn't leak into the next.
         */
        static boolean selectionHandled;

        @Override
        public List<PipType> getCategoryList() {
            return Arrays.asList(
                    new PipType(android.R.drawable.ic_menu_gallery, "Love", 2, R.color.layoutlib_toolbar_bg),
                    new PipType(android.R.drawable.ic_menu_camera, "Shape", 3, R.color.layoutlib_status_bar_bg));
        }

        @Override
        public int getTheme() {
            return R.style.LayoutLibCategoryTheme;
        }

        @Override
        public boolean onTypeSelected(Context context, PipType pipType) {
            // Returning true makes the screen start nothing on a tap.
            return selectionHandled;
        }
    }

    @Before
    public void nameCategories() {
        Categories.selectionHandled = false;
        // LAYOUT keeps a single static LayoutManager, so this name stays set across tests until
        // another test changes it.
        LAYOUT.getLayoutManager(RuntimeEnvironment.getApplication()).setCategoryClassName(Categories.class.getName());
    }

    /** Back shows RCAd's interstitial: its requests are answered before the looper is reset. */
    @After
    public void answerAll() {
        TestNetwork.idle();
    }

    private static void tap(CategoryActivityLayoutLib activity, int position) {
        // performItemClick goes through the list's item click listener, as a user's tap would.
        ListView list = activity.findViewById(R.id.lv_pip_list);
        shadowOf(list).performItemClick(position);
    }

    @Test
    public void listsTheCategoriesAndATapOpensTheMainScreen() {
        CategoryActivityLayoutLib activity = Robolectric.setupActivity(CategoryActivityLayoutLib.class);
        assertEquals("Categories", activity.getSupportActionBar().getTitle());
        View toolbar = activity.findViewById(R.id.tb_toolbar);
        // Compares resolved colour values: the toolbar's ColorDrawable against
        // layoutlib_toolbar_bg.
        assertEquals(activity.getResources().getColor(R.color.layoutlib_toolbar_bg),
                ((ColorDrawable) toolbar.getBackground()).getColor());
        ListView list = activity.findViewById(R.id.lv_pip_list);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second PipType, "Shape".
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Shape", ((TextView) row.findViewById(R.id.tv_pipitem_des)).getText().toString());

        tap(activity, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityLayoutLib.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("requesttype", 0));
        assertEquals("Shape", started.getStringExtra("TITLENAME"));
        // TITLECOLOR carries the row's colour resource id itself, not the colour;
        // MainActivityLayoutLib resolves it.
        assertEquals(R.color.layoutlib_status_bar_bg, started.getIntExtra("TITLECOLOR", 0));
        // Built with the started intent, the main screen reads those extras, so its action bar
        // shows TITLENAME.
        MainActivityLayoutLib main = Robolectric.buildActivity(MainActivityLayoutLib.class, started).setup().get();
        assertEquals("Shape", main.getSupportActionBar().getTitle());
    }

    @Test
    public void aSelectionThatTheCategoryHandlesStartsNothing() {
        Categories.selectionHandled = true;
        CategoryActivityLayoutLib activity = Robolectric.setupActivity(CategoryActivityLayoutLib.class);
        tap(activity, 0);
        // null means the tap started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnknownCategoryClassClosesTheScreen() {
        LAYOUT.getLayoutManager(RuntimeEnvironment.getApplication()).setCategoryClassName("com.example.NoSuchCategories");
        // ReflectManager gives null for a name it can't load, and the screen is already finishing
        // once setup returns.
        assertTrue(Robolectric.setupActivity(CategoryActivityLayoutLib.class).isFinishing());
    }

    @Test
    public void homeAndBackCloseTheScreen() {
        CategoryActivityLayoutLib home = Robolectric.setupActivity(CategoryActivityLayoutLib.class);
        // android.R.id.home is the up arrow that BaseActivity.initToolBar enables.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(home.isFinishing());

        CategoryActivityLayoutLib back = Robolectric.setupActivity(CategoryActivityLayoutLib.class);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
