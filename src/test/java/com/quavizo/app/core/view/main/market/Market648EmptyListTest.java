/*
 * Starts a StandInServer whose data holds no coupons and no claims, then opens MainActivity.
 * Checks that the 648 market list then shows a single placeholder row with the empty-data image
 * and a top padding of 24dp converted to pixels.
 */
package com.quavizo.app.core.view.main.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.quavizo.app.MainActivity;
import com.quavizo.app.StandIn;
import com.quavizo.app.newproject.R;
import com.quavizo.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Market648EmptyListTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start("{\"coupons\": [], \"claimed\": []}");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void emptyListShowsPlaceholder() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Market648Fragment fragment = (Market648Fragment) activity.getFragmentManager().getFragments().get(0);
        // Waits until the adapter has bound at least one row; with empty data the only row is the
        // placeholder.
        StandIn.waitFor(() -> fragment.recyclerView.getChildCount() > 0);
        assertEquals(1, fragment.recyclerView.getChildCount());
        ImageView placeholder = fragment.recyclerView.getChildAt(0).findViewById(R.id.iv_empty);
        assertEquals(R.mipmap.img_empty_data_2, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
        // 24dp times the screen density, truncated to int: a density of 2.0 gives 48 pixels.
        assertEquals((int) (24 * activity.getResources().getDisplayMetrics().density), fragment.recyclerView.getChildAt(0).getPaddingTop());
    }
}
