package com.cysazo.upi.psp.utils

import com.cysazo.models.Accounts

// The property and receiver forms in which the screens call helpers of ExtensionsKt.kt (kept in
// this file: the same JVM names would clash there).

/** A new request sequence number on every read, as getSeqNumber gives. */
val seqNumber: String
    get() = getSeqNumber()

fun PrefsStore.isSuccessSound() = isSuccessSound(this)

fun ArrayList<Accounts>.getSelectedAccount() = getSelectedAccount(this)
