/*
 * Holds a VIP offer, its type and member cap as strings, plus the Config options it lists.
 */
package com.lannetia.android.ltxrht.bean

data class MeetingVipBean(

    val vip_type: String,
    val max_number: String,
    val m_vip_internal: String,//体验vip时间
    val data: List<Config>
) {

    /**
     * Only discount_rate, reduction_price and isChecked are var, so these can change after
     * creation; isChecked starts false.
     */
    data class Config(
            val days: String,
            val discounted_price: String,
            val id: String,
            val type: String,
            val max_number: String,
            val price: String,
            var discount_rate: String,//折扣
            var reduction_price: String,//优惠金额
            var isChecked: Boolean = false
        )
}
