/*
 * A presenter view action that reports a failed coupon application to its view, plus static
 * helpers for trimmed text length, hash mixing, string joining and filling a map with four
 * entries.
 */
package app.listeners

import androidx.appcompat.widget.AppCompatEditText
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract
import java.util.HashMap

class CommonHelper : MvpBasePresenter.ViewAction<Any> {
    /**
     * The view must implement CouponsViewPresenterContract.View; any other type throws
     * ClassCastException.
     */
    override fun run(view: Any) {
        (view as CouponsViewPresenterContract.View).onApplyCouponFailed()
    }

    companion object {

        @JvmStatic
        fun getTrimmedLength(editText: AppCompatEditText?) = editText!!.text.toString().trim().length
        @JvmStatic
        fun combineHash(str: String, seed: Int, factor: Int) = (str.hashCode() + seed) * factor
        @JvmStatic
        fun concatMixed(str1: String, c1: Char, str2: String, c2: Char, num: Int) = str1 + c1 + str2 + c2 + num
        @JvmStatic
        fun putAllEntries(c1: Char, m: HashMap<String, Char>, s1: String, c2: Char, s2: String, c3: Char, s3: String, c4: Char, s4: String) {
            // Puts run in order, so if s1 equals s4 that key ends up mapped to c4.
            m[s1] = c1
            m[s2] = c2
            m[s3] = c3
            m[s4] = c4
        }
    }

}
