/*
 * Stand-in for the Fragmentation library's SupportActivity (not served by a registry): the
 * members this app calls, on the platform's Activity and FragmentManager.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;

public class SupportActivity extends Activity {

    /**
     * Adds the fragment to the container and to the back stack, so that its pop() removes it.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getFragmentManager().beginTransaction()
                .add(containerId, toFragment)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }
}
