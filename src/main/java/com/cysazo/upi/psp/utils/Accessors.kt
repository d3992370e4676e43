package com.cysazo.upi.psp.utils

import android.view.View
import com.cysazo.models.Accounts

// The forms in which the screens call helpers that ExtensionsKt.kt declares otherwise (kept in
// this file: the same JVM names would clash there).

/** A new request sequence number on every read, as getSeqNumber gives. */
val seqNumber: String
    get() = getSeqNumber()

fun PrefsStore.isSuccessSound() = isSuccessSound(this)

fun ArrayList<Accounts>.getSelectedAccount() = getSelectedAccount(this)

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()
