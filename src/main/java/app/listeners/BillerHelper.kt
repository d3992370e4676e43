/*
 * Java-callable static helpers for common steps: showing a bottom sheet before looking up a view,
 * joining strings, regex replacement and reading a list from the shared user model. The listener
 * side only casts its response.
 */
package app.listeners

import android.view.View
import com.android.volley.Response
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel
import org.json.JSONObject

class BillerHelper : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        // The response is only checked to be a JSONObject; nothing else is done with it.
        response as JSONObject
    }

    companion object {
        @JvmStatic
        fun showDialogAndFindView(dialog: BottomSheetDialog?, view: View, layoutId: Int): View {
            // The !! throws a NullPointerException on a null dialog before any view lookup
            // happens.
            dialog!!.show()
            return view.findViewById(layoutId)
        }

        @JvmStatic
        fun concatStrings(length: Int, root: String?, part1: String?, part2: String?) : String {
            // length only presizes the buffer, and StringBuilder.append writes a null argument as
            // the text "null".
            return StringBuilder(length).append(root).append(part1).append(part2).toString()
        }

        @JvmStatic
        fun regexReplace(regex: String, in1: String, out1: String) : String {
            // regex is the pattern and in1 is the searched text; in out1, $ group references and
            // backslashes are treated as special.
            return regex.toRegex().replace(in1, out1)
        }

        @JvmStatic
        fun getWithinBeneListFrom(userModel: UserModel.Companion): ArrayList<AccountModel>? {
            // Throws if the shared instance is unset, but the returned list itself may be null.
            return userModel.instance!!.withinBeneList
        }
    }
}
