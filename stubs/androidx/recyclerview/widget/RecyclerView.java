/*
 * Stand-in for androidx RecyclerView (an AAR that Maven can't put on the class path): the
 * members this app calls. Every row of the adapter is created and bound as a child view, and
 * bound again when the adapter notifies a change.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Unlike androidx RecyclerView, a ViewGroup that creates views only for rows in sight and reuses
 * their holders, this stub is a LinearLayout that creates and binds a holder for every adapter
 * row, and rebuilds them all on each notifyDataSetChanged.
 */
public class RecyclerView extends LinearLayout {

    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindAll();
    }

    @SuppressWarnings("unchecked")
    void bindAll() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class LayoutManager {
        final int orientation;

        LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
        }

        @SuppressWarnings("unchecked")
        public final void notifyItemChanged(int position) {
            if (recyclerView != null && position < recyclerView.getChildCount()) {
                recyclerView.removeViewAt(position);
                VH holder = onCreateViewHolder(recyclerView, getItemViewType(position));
                onBindViewHolder(holder, position);
                recyclerView.addView(holder.itemView, position);
            }
        }
    }
}
