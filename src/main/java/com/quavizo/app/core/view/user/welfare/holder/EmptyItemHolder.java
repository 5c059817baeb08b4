/*
 * Binds an EmptyDataVo to an item_empty row: its picture fills the image, and its paddingTop
 * becomes the row's top padding in pixels.
 */
package com.quavizo.app.core.view.user.welfare.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.core.data.model.nodata.EmptyDataVo;
import com.quavizo.app.newproject.R;

/**
 * The empty-data placeholder row.
 */
public class EmptyItemHolder extends BaseRecyclerAdapter.ItemHolder<EmptyDataVo> {

    public EmptyItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_empty;
    }

    @Override
    public void bind(View itemView, EmptyDataVo item, int position) {
        ((ImageView) itemView.findViewById(R.id.iv_empty)).setImageResource(item.getPic());
        // setPadding sets all four sides, so any side and bottom padding from the layout is reset
        // to zero.
        itemView.setPadding(0, item.getPaddingTop(), 0, 0);
    }
}
