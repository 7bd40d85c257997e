/*
 * Tests the base activity and fragment through probe subclasses that log each hook call into a
 * list. The lifecycle is driven with Robolectric, and the log is compared afterwards. The activity
 * probe binds activity_main with OneLoginViewModel and has a switch for Back interception; the
 * fragment probe binds activity_one_login and is either lazy or eager. The expectations are these:
 * initData runs once, with binding and view model ready, update runs on every resume, Back goes to
 * onBack only while intercepted, events arrive until destroy, and a lazy fragment waits until it
 * is resumed.
 */
package com.lannetia.android.common.base

import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityMainBinding
import com.lannetia.android.ltxrht.databinding.ActivityOneLoginBinding
import com.lannetia.android.ltxrht.ui.onelogin.OneLoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What every screen and tab rests on: when initData and update run, Back, and events. */
@RunWith(RobolectricTestRunner::class)
class BaseClassesTest {

    class ProbeActivity : BaseBVActivity<ActivityMainBinding, OneLoginViewModel>(R.layout.activity_main) {
        val calls = ArrayList<String>()
        var intercept = false
        override fun initData() {
            // Logging the id match and the view model's class shows that both binding and
            // viewModel exist by the time initData runs.
            calls += "initData ${binding.frameLayout.id == R.id.frameLayout} ${viewModel.javaClass.simpleName}"
        }
        override fun update() { calls += "update" }
        override fun isInterceptBack() = intercept
        override fun onBack() { calls += "onBack" }
        /**
         * A String subscriber lets the event test post plain strings and find them in calls.
         */
        @Subscribe
        fun onEvent(event: String) { calls += "event $event" }
    }

    class ProbeFragment(private val lazy: Boolean) :
        BaseFragment<ActivityOneLoginBinding, BaseViewModel>(R.layout.activity_one_login) {
        val calls = ArrayList<String>()
        override fun initData() { calls += "initData ${binding.etPhone.id == R.id.et_phone}" }
        override fun update() { calls += "update" }
        override fun onOpenLazy() = lazy
    }

    @Test
    fun initDataRunsOnceWithBindingAndModelAndUpdateOnEveryResume() {
        val controller = Robolectric.buildActivity(ProbeActivity::class.java).setup()
        // setup resumes once, then pause and resume add a second update while initData stays at
        // one call.
        controller.pause().resume()
        assertEquals(listOf("initData true OneLoginViewModel", "update", "update"), controller.get().calls)
    }

    @Test
    fun backGoesToOnBackOnlyWhileIntercepted() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        activity.intercept = true
        activity.onBackPressed()
        assertEquals("onBack", activity.calls.last())
        // While Back is intercepted, it calls onBack and the activity stays open; once
        // interception is off, the default Back finishes it.
        assertFalse(activity.isFinishing)
        activity.intercept = false
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScreenWithSubscribersHearsEventsUntilDestroyed() {
        val controller = Robolectric.buildActivity(ProbeActivity::class.java).setup()
        EventBus.getDefault().post("paid")
        controller.pause().stop().destroy()
        EventBus.getDefault().post("late")
        // Only "paid" is logged, because the post after destroy reaches nothing and the activity
        // is no longer registered.
        assertEquals("event paid", controller.get().calls.last { it.startsWith("event") })
        assertFalse(EventBus.getDefault().isRegistered(controller.get()))
    }

    @Test
    fun aLazyTabWaitsForItsFirstResumeAndAnEagerOneDoesNot() {
        val host = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        val eager = ProbeFragment(false)
        val lazy = ProbeFragment(true)
        // Capping lazy at STARTED keeps it short of resume, so its log stays empty while eager has
        // already run initData and update. Raising the cap to RESUMED then runs both.
        host.supportFragmentManager.beginTransaction().add(R.id.frameLayout, eager).add(R.id.frameLayout, lazy)
            .setMaxLifecycle(lazy, androidx.lifecycle.Lifecycle.State.STARTED).commitNow()
        assertEquals(listOf("initData true", "update"), eager.calls)
        assertEquals(emptyList<String>(), lazy.calls)
        host.supportFragmentManager.beginTransaction()
            .setMaxLifecycle(lazy, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow()
        assertEquals(listOf("initData true", "update"), lazy.calls)
    }
}
