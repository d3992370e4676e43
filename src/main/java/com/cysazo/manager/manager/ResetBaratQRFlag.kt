/*
 * Callable that clears a shared boolean reference by setting it false.
 */
package com.cysazo.manager.manager

import kotlin.jvm.internal.Ref

class ResetBaratQRFlag(private val flag: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        flag.element = false
    }
}
