/*
 * Adapts helper calls between receiver and parameter forms: each function here takes as a
 * parameter what the helper it calls takes as receiver, or the other way round, and forwards to
 * it. Arguments pass through unchanged, except that maskAccount and getInitials first turn a null
 * string into an empty one. Nothing here holds state, so the functions can be called in any order.
 */
package com.cysazo.upi.psp.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cysazo.models.Accounts
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.model.NotificationModel
import java.io.File

// The forms in which the screens call helpers that ExtensionsKt.kt declares otherwise (kept in
// this file: the same JVM names would clash there).

/** A new request sequence number on every read, as getSeqNumber gives. */
val seqNumber: String
    get() = getSeqNumber()

/**
 * With one argument, this call resolves to the helper that takes the store as a parameter, not to
 * this no-argument extension, so it does not recurse.
 */
fun PrefsStore.isSuccessSound() = isSuccessSound(this)

fun ArrayList<Accounts>.getSelectedAccount() = getSelectedAccount(this)

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

/**
 * A null account becomes an empty string before masking, and i defaults to 4 when the caller
 * leaves it out.
 */
fun maskAccount(account: String?, i: Int = 4) = (account ?: "").maskAccount(i)

/**
 * Like maskAccount, a null name is turned into an empty string before the helper runs.
 */
fun getInitials(name: String?) = (name ?: "").getInitials()

fun sendNotificationBroadcast(context: Context, notificationModel: NotificationModel) =
    context.sendNotificationBroadcast(notificationModel)

fun toggleIntentFilterInManifest(activity: Activity, enable: Boolean) =
    activity.toggleIntentFilterInManifest(enable)

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun invisible(view: View) = view.invisible()

fun disableClick(view: View) = view.disableClick()

fun getMenuItemsList(context: Context) = context.getMenuItemsList()

fun disableTextSelection(editText: AppCompatEditText) = editText.disableTextSelection()

/**
 * The nullable details become the receiver as they are, so a null reaches the helper unchanged.
 */
fun generateMyMandateQRUrl(mandateDetails: MandateDetails?, vpa: String, pnName: String) =
    mandateDetails.generateMyMandateQRUrl(vpa, pnName)

fun getColorForMandateStatus(context: Context, status: String) = context.getColorForMandateStatus(status)

fun getAndroidAuthority(context: Context) = context.getAndroidAuthority()

/**
 * Here the bitmap moves the other way, from receiver to first argument of the helper.
 */
fun Bitmap.saveBitmap(file: File) = saveBitmap(this, file)

fun String.validateAmountValue() = validateAmountValue(this)

fun View.getBitmapFromView(isOnlySkipLayoutView: Boolean) = getBitmapFromView(this, isOnlySkipLayoutView)

fun Context.getAppStorageFile(folder: String) = getAppStorageFile(this, folder)

fun capitalizeFirstLetter(text: String) = text.capitalizeFirstLetter()

fun formatMonth(month: Int) = month.formatMonth()

fun containsOnlyDigits(context: Context, input: String) = context.containsOnlyDigits(input)
