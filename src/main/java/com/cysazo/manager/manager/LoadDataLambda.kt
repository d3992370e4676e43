/*
 * Zero-argument function that, when invoked, sets the captured BooleanRef to false for all code
 * sharing that ref.
 */
package com.cysazo.manager.manager

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class LoadDataLambda(val ref: Ref.BooleanRef) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ref.element = false
    }
}
