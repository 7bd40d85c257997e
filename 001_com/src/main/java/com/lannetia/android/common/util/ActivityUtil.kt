/*
 * Wraps the activity stack that ActivityUtils keeps and adds shortcuts for closing activities,
 * returning results and reading intent extras with fixed defaults.
 */
package com.lannetia.android.common.util

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils

/** The app's live activities, oldest first. */
val activityList: List<Activity>
    get() = ActivityUtils.getActivityList().reversed()

fun finishAllActivity() = ActivityUtils.finishAllActivities()

fun getTopActivity(): Activity = ActivityUtils.getTopActivity()

/** A click on this view closes [activity]. */
fun View.setOnBackActivity(activity: Activity) = setOnClickListener { activity.onBackActivity() }

fun Activity.onBackActivity() = finish()

/** Closes with RESULT_OK and [extras] as the result. */
fun Activity.finishWithResult(vararg extras: Pair<String, Any?>) {
    // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, and then
    // neither setResult nor finish runs.
    setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(*extras)))
    finish()
}

/**
 * registerForActivityResult has to be called while the activity is initialising, before it is
 * started, or it throws IllegalStateException.
 */
fun ComponentActivity.registerForStartActivityResult(block: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), block)

/**
 * A missing extra gives "", false or 0 rather than null, so callers cannot tell it from a stored
 * empty or zero value.
 */
fun Activity.intentStringExtras(key: String): String = intent.getStringExtra(key) ?: ""

fun Activity.intentBooleanExtras(key: String): Boolean = intent.getBooleanExtra(key, false)

fun Activity.intentIntExtras(key: String): Int = intent.getIntExtra(key, 0)
