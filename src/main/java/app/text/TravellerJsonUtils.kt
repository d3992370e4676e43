/*
 * Small helpers for the traveller dialog's field map, a null-checked empty JSON object and a
 * substring length.
 */
package app.text

import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

object TravellerJsonUtils {
    fun travellerMap(dialog: UniversalAddEditTravellerDialog): Map<*, *> =
        UniversalAddEditTravellerDialog.Builder.getFieldMap(dialog.presenter.travellerControllerBuilder)

    fun emptyJson(xml: String?, `package`: String?): JSONObject {
        // Throws NullPointerException when xml is null, using the package text as the parameter
        // name. Otherwise xml is ignored.
        Intrinsics.checkNotNullParameter(xml, `package`)
        return JSONObject()
    }

    /**
     * Equals start + end - from when the indices are in bounds; for example, start 2, end 3 and
     * from 1 give 4.
     */
    fun subLength(start: Int, end: Int, cs: String, from: Int): Int =
        cs.subSequence(from, start + end).toString().length
}
