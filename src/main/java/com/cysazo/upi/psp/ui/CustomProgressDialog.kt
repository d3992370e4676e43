/*
 * Shows a full-screen dialog with a Lottie progress animation recoloured to the theme's accent
 * colour.
 */
package com.cysazo.upi.psp.ui

import android.app.Dialog
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.cysazo.upi.psp.R

class CustomProgressDialog(context: Context) : Dialog(context, R.style.full_screen_dialog) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_progress)
        val progress: LottieAnimationView = findViewById(R.id.progress)
        // Tint every layer of the animation
        progress.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            SimpleLottieValueCallback<ColorFilter> {
                // The accent colour is resolved from the theme each time the callback runs.
                // SRC_ATOP then replaces the layer colour while keeping its alpha.
                val typedValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.colorAccent, typedValue, true)
                PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
            }
        )
    }
}
