/*
 * Shows a confirm dialog built on AlertDialog through the private custom function, which every
 * public overload calls. The overloads differ only in the button labels, fixed defaults or given
 * ones, in whether a cancel button appears and in whether a cancel block is passed; the forms
 * without onCancel pass an empty block.
 */
package com.lannetia.android.common.pop.custom

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A confirm dialog: [title], [content], a confirm and (when [cancel] is not null) a cancel button.
 * Each button closes the dialog and hands its own view to its block.
 */
private fun custom(
    context: Context, title: String, content: String, confirm: String, cancel: String?,
    onConfirm: (View) -> Unit, onCancel: (View) -> Unit
) {
    val builder = AlertDialog.Builder(context).setTitle(title).setMessage(content)
        .setPositiveButton(confirm, null)
    if (cancel != null) builder.setNegativeButton(cancel, null)
    // getButton returns null before the dialog is shown, so show comes first; the safe call then
    // skips a button that does not exist, such as the negative one when cancel is null.
    val dialog = builder.show()
    fun button(which: Int, block: (View) -> Unit) = dialog.getButton(which)?.setOnClickListener {
        // Setting this click listener replaces the dialog's own close on click, so dismiss is
        // called here before the block runs.
        dialog.dismiss()
        block(it)
    }
    button(DialogInterface.BUTTON_POSITIVE, onConfirm)
    button(DialogInterface.BUTTON_NEGATIVE, onCancel)
}

fun showCustom(context: Context, title: String, content: String, onConfirm: (View) -> Unit) =
    custom(context, title, content, "确定", "取消", onConfirm) {}

fun showCustom(
    context: Context, title: String, content: String, confirm: String, cancel: String, onConfirm: (View) -> Unit
) = custom(context, title, content, confirm, cancel, onConfirm) {}

fun showCustom(
    context: Context, title: String, content: String, confirm: String, cancel: String,
    onConfirm: (View) -> Unit, onCancel: (View) -> Unit
) = custom(context, title, content, confirm, cancel, onConfirm, onCancel)

@JvmName("showCustomOn")
fun Context.showCustom(title: String, content: String, confirm: String, cancel: String, onConfirm: (View) -> Unit) =
    custom(this, title, content, confirm, cancel, onConfirm) {}

@JvmName("showCustomOn")
fun Context.showCustom(title: String, content: String, onConfirm: (View) -> Unit) =
    custom(this, title, content, "确定", "取消", onConfirm) {}

/** The same dialog with only the confirm button. */
fun showCustom1(context: Context, title: String, content: String, onConfirm: (View) -> Unit) =
    custom(context, title, content, "确定", null, onConfirm) {}
