package com.lannetia.android.common.util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * A loading spinner for [context], not shown yet: callers show and dismiss it around their
 * requests. [dismissOnBackPressed] false keeps it up through Back.
 */
fun showLoadingDialog(context: Context, dismissOnBackPressed: Boolean = true): LoadingPopupView =
    XPopup.Builder(context).dismissOnBackPressed(dismissOnBackPressed).asLoading()

fun Activity.showLoadingDialog(): LoadingPopupView = showLoadingDialog(this)

fun Fragment.showLoadingDialog(): LoadingPopupView = showLoadingDialog(requireContext())
