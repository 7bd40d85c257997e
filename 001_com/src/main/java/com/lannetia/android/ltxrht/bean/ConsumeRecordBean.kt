package com.lannetia.android.ltxrht.bean

/** One payment of the user: what was bought, for how much, when. */
data class ConsumeRecordBean(val name: String, val price: String, val create_time: String)
