/*
 * Stand-in for the Fragmentation library's SupportFragment (not served by a registry): the
 * members this app calls, on the platform's Fragment.
 */
package me.yokeyword.fragmentation;

import android.app.Fragment;
import android.content.Context;

public class SupportFragment extends Fragment {

    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
    }

    /**
     * Pops the top of the back stack, the fragment that loadRootFragment added.
     */
    public void pop() {
        getFragmentManager().popBackStack();
    }
}
