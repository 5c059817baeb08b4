/*
 * Hosts the 648 coupon screen, loading Market648Fragment into the content view as the root
 * fragment on a fresh start.
 */
package com.quavizo.app;

import android.os.Bundle;

import com.quavizo.app.core.view.main.market.Market648Fragment;

import me.yokeyword.fragmentation.SupportActivity;

public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager brings back the earlier fragment itself, so loading
        // again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, Market648Fragment.newInstance());
        }
    }
}
