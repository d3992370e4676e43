package com.cysazo.upi.psp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.model.NotificationModel

// The forms in which the screens call helpers that ExtensionsKt.kt declares otherwise (kept in
// this file: the same JVM names would clash there).

/** A new request sequence number on every read, as getSeqNumber gives. */
val seqNumber: String
    get() = getSeqNumber()

fun PrefsStore.isSuccessSound() = isSuccessSound(this)

fun ArrayList<Accounts>.getSelectedAccount() = getSelectedAccount(this)

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun maskAccount(account: String?, i: Int = 4) = (account ?: "").maskAccount(i)

fun getInitials(name: String?) = (name ?: "").getInitials()

fun sendNotificationBroadcast(context: Context, notificationModel: NotificationModel) =
    context.sendNotificationBroadcast(notificationModel)

fun toggleIntentFilterInManifest(activity: Activity, enable: Boolean) =
    activity.toggleIntentFilterInManifest(enable)

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun invisible(view: View) = view.invisible()

fun disableClick(view: View) = view.disableClick()

fun getMenuItemsList(context: Context) = context.getMenuItemsList()
