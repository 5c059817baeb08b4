/*
 * Lets one RecyclerView show items of several classes. Builder.register pairs each class with an
 * ItemHolder, and the index of that pair serves as the view type. onCreateViewHolder and
 * onBindViewHolder look up the holder by that index. clear, addData and addAllData change the list
 * without notifying the view, so callers must do the notifying. Clicks report the position and
 * item captured at bind time.
 */
package com.quavizo.app.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item with the ItemHolder registered for its class, in Builder.register order. Tags
 * set with setTag are put on every row view.
 */
public class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.RowHolder> {

    /**
     * Parallel to holders: items of class types.get(i) are shown by holders.get(i).
     */
    private final List<Class<?>> types;

    private final List<ItemHolder> holders;

    private final List<Object> data = new ArrayList<>();

    /**
     * Keyed by the view-tag key given to setTag; each entry is copied onto every row view as it is
     * created.
     */
    private final SparseArray<Object> tags = new SparseArray<>();

    private OnItemClickListener onItemClickListener;

    private BaseRecyclerAdapter(List<Class<?>> types, List<ItemHolder> holders) {
        this.types = types;
        this.holders = holders;
    }

    public BaseRecyclerAdapter setTag(int key, Object tag) {
        tags.put(key, tag);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void clear() {
        data.clear();
    }

    public void addAllData(List<?> items) {
        data.addAll(items);
    }

    public void addData(Object item) {
        data.add(item);
    }

    public List<Object> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the exact class only, not subclasses. An unregistered class gives -1, and
        // holders.get(-1) then throws. If a class is registered twice, the first registration
        // wins.
        return types.indexOf(data.get(position).getClass());
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(holders.get(viewType).getLayoutId(), parent, false);
        for (int i = 0; i < tags.size(); i++) {
            // Only rows created after setTag get the tag. View.setTag(int, Object) requires the
            // key to be a resource id and throws otherwise.
            itemView.setTag(tags.keyAt(i), tags.valueAt(i));
        }
        return new RowHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = data.get(position);
        // The unchecked call is sound because the holder was found by the item's own class.
        holders.get(getItemViewType(position)).bind(holder.itemView, item, position);
        // The listener field is read at click time, so a later setOnItemClickListener reaches
        // existing rows. The position and item are those of this bind.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position, item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    /**
     * Shows items of one class in a row of getLayoutId().
     */
    public abstract static class ItemHolder<T> {

        protected final Context mContext;

        public ItemHolder(Context context) {
            mContext = context;
        }

        public abstract int getLayoutId();

        public abstract void bind(View itemView, T item, int position);
    }

    public static class Builder {

        private final List<Class<?>> types = new ArrayList<>();

        private final List<ItemHolder> holders = new ArrayList<>();

        public Builder register(Class<?> type, ItemHolder holder) {
            types.add(type);
            holders.add(holder);
            return this;
        }

        public BaseRecyclerAdapter build() {
            return new BaseRecyclerAdapter(types, holders);
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
