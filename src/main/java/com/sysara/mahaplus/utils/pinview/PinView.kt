package com.sysara.mahaplus.utils.pinview

import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * A numeric PIN field. While the PIN is hidden its digits show as dots; the animation flag
 * turns on the caret's blink as a new digit is typed.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var isAnimationEnable = false
        private set

    var isPasswordHidden = true
        set(hidden) {
            field = hidden
            transformationMethod = if (hidden) PasswordTransformationMethod.getInstance()
            else HideReturnsTransformationMethod.getInstance()
            text?.let { setSelection(it.length) }
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isPasswordHidden = true
    }

    fun setAnimationEnable(enable: Boolean) {
        isAnimationEnable = enable
        isCursorVisible = enable
    }
}
