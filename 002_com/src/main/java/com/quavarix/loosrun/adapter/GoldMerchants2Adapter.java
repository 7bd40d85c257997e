/*
 * Subclass that adds nothing, so every count and row comes from GoldMerchantsAdapter with the same
 * parallel group and child lists.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;

import com.quavarix.loosrun.data.Merchant;

import java.util.List;

/** 品牌商家(普通可展开列表), 与 GoldMerchantsAdapter 相同 */
public class GoldMerchants2Adapter extends GoldMerchantsAdapter {
    public GoldMerchants2Adapter(Context context, List<Merchant> groups, List<List<Merchant>> children) {
        super(context, groups, children);
    }
}
