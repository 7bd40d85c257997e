package com.lannetia.android.common.bean

/** Every reply of the app's server: code 200 is success, msg says why not. */
data class BaseRepo<T>(val code: Int, val msg: String, val data: T)

/** One page of a paged list. */
data class BaseRepoList<T>(val items: List<T>)

data class CommonBean(
    val diamond_number: String = "",
    val status: String = "",
    // A bank-card payment order waiting for its SMS code.
    val order_id: String = "",
    val thpinfo: String = ""
)

/** Settings the server hands out at start. */
data class InitDataBean(val daily_tasks_interval: String? = null)

/** The signed-in user; token goes with every request. */
data class UserInfoBean(
    val token: String = "",
    val im_user_id: String = "",
    val nick_name: String = "",
    var avatar: String = "",
    val phone: String = "",
    val gender: String = "",
    val age: String = "",
    val area: String = "",
    val register_time: String = "",
    val real_auth_status: String = "",
    val anchor_status: String = "",
    val medal_status: String = "",
    val max_number: String = "",
    val diamond_number: String = "",
    val trust_coin_number: String = "",
    val points: String = "",
    val vip_type: String = "",
    val m_vip_type_str: String = "",
    val m_vip_expire_time: String = ""
)
