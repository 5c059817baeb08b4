/*
 * Binds a coupon to an item_market_648 row, setting the game name and an action label chosen from
 * the coupon's flags.
 */
package com.quavizo.app.core.view.main.market.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavizo.app.App;
import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.core.view.main.market.bean.Market648CouponInfoVo;
import com.quavizo.app.newproject.R;

/**
 * A coupon row: the game's name and what a click does, launch, claim or download.
 */
public class Market648ItemHolder extends BaseRecyclerAdapter.ItemHolder<Market648CouponInfoVo> {

    public Market648ItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_market_648;
    }

    @Override
    public void bind(View itemView, Market648CouponInfoVo item, int position) {
        ((TextView) itemView.findViewById(R.id.tv_game_name)).setText(item.getGamename());
        // install takes priority over has_get. For example, install false with has_get "no" gives
        // the claim label, while install false with has_get "yes" gives App.getDownloadText().
        String action = item.isInstall() ? "启动" : "no".equals(item.getHas_get()) ? "领取" : App.getDownloadText();
        ((TextView) itemView.findViewById(R.id.tv_action)).setText(action);
    }
}
