/*
 * Holds an Rx Predicate that casts its input to Boolean and defers to RxLifecycle.shouldComplete.
 * It also holds a static helper that styles a check box.
 */
package app.listeners

import android.widget.CheckBox
import com.ralnotec.archbase.base.RxLifecycle
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Intrinsics

class CheckBoxStyler : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return RxLifecycle.shouldComplete(t as Boolean)
    }

    companion object {

        // text is the parameter name reported when checkBox is null
        @JvmStatic
        fun styleCheckBox(checkBox: CheckBox?, text: String?, id: Int, left: Int, top: Int, right: Int, bottom: Int) {
            // Throws when checkBox is null, reporting it under the name in text. A drawable id of
            // 0 leaves that side empty.
            Intrinsics.checkNotNullParameter(checkBox, text)
            checkBox!!.setBackgroundResource(id)
            checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)
        }
    }
}
