package com.lannetia.android.ltxrht.bean

/**
 * The sizes (people) and lengths a meeting may be created with. A length up to 24 is hours,
 * a larger one minutes.
 */
data class MeetingConfigBean(
    val max_people: List<Option> = emptyList(),
    val duration: List<Option> = emptyList()
) {
    data class Option(val value: String)
}
