/*
 * Parses the 648 coupon list answer; getData is null when the answer carries no data.
 */
package com.quavizo.app.core.view.main.market.bean;

import com.quavizo.app.core.data.model.BaseVo;

import java.util.List;

public class Market648CouponListVo extends BaseVo {

    private List<Market648CouponInfoVo> data;

    public List<Market648CouponInfoVo> getData() {
        return data;
    }
}
