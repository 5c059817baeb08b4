/*
 * Stand-in for androidx LinearLayoutManager (part of the RecyclerView AAR): rows in a vertical
 * line.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
        super(LinearLayout.VERTICAL);
    }
}
