/*
 * Checks SearchViewModel's contact and group search against seeded data, with no server started.
 * Each search is followed by idling the main looper, so work posted to the main thread has run
 * before the LiveData is read. The second search passes 2, and only groupLiveData is checked after
 * it. An empty query must leave both lists empty rather than null.
 */
package com.lannetia.android.ltxrht.ui.search

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @Test
    fun searchFindsSeededContactsAndGroupsAndNothingForAnEmptyQuery() {
        val model = SearchViewModel()
        model.search("王小明")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("100002"), model.contactLiveData.value!!.map { it.userID })
        model.search("交流", 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("会议交流群"), model.groupLiveData.value!!.map { it.groupName })

        model.search("")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.contactLiveData.value!!.isEmpty())
        assertTrue(model.groupLiveData.value!!.isEmpty())
    }
}
