/*
 * Serves two click roles, chosen by which constructor built it and recorded in
 * isFragmentPayFragment. Built with checkboxes and a RegisteredPayFragment (flag 0), it checks the
 * first box, greys the other two, resets them through resetPinBoxes, and writes the IB PIN string
 * to the label and to pinType. Built with a remark field and a bottom sheet (flag 1), it copies a
 * visible remark into the account selection fragment and closes the dialog only when the stored
 * remark is non-empty, otherwise showing a snackbar error.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.RegisteredPayFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment
import com.sysara.mahaplus.utils.Utilities

class RemarkOrPinListener : View.OnClickListener {
    /**
     * Holds the first checkbox in PIN mode and the snackbar anchor view in remark mode.
     */
    private var id: View? = null
    private var fragment: RegisteredPayFragment? = null
    /**
     * cb3 and cb4 receive the constructor's cb2 and cb3 respectively.
     */
    private var cb3: CheckBox? = null
    private var cb4: CheckBox? = null
    private var label: TextView? = null
    private var view: TNEBRegisterPayAccountSelectionFragment? = null
    private var remarkEditText: TextInputEditText? = null
    private var remark1: TextInputLayout? = null
    private var dialog: BottomSheetDialog? = null
    /**
     * Each constructor sets this flag, and onClick relies on it to know which fields are filled;
     * the fields of the other mode stay null.
     */
    private var isFragmentPayFragment = 0

    constructor(
        remark: TextInputLayout,
        fragment: TNEBRegisterPayAccountSelectionFragment,
        view: TextInputEditText,
        dialog: BottomSheetDialog,
        id: View
    ) {
        isFragmentPayFragment = 1
        this.remark1 = remark
        this.view = fragment
        this.remarkEditText = view
        this.dialog = dialog
        this.id = id
    }

    constructor(cb1: CheckBox, fragment: RegisteredPayFragment, cb2: CheckBox, cb3: CheckBox, label: TextView) {
        isFragmentPayFragment = 0
        this.id = cb1
        this.fragment = fragment
        this.cb3 = cb2
        this.cb4 = cb3
        this.label = label
    }

    override fun onClick(v: View?) {
        // Every !! in this branch relies on the checkbox constructor having filled these fields.
        if (isFragmentPayFragment == 0) {
            (id as CheckBox).apply {
                isChecked = true
                fragment!!.setLightOrange(this)
                cb3!!.setBackgroundResource(R.drawable.gray_curve)
                cb4!!.setBackgroundResource(R.drawable.gray_curve)
                fragment!!.resetPinBoxes(cb3!!, cb4!!)
            }
            label!!.text = fragment!!.context!!.resources.getString(R.string.ib_pin)
            fragment!!.pinType = fragment!!.context!!.resources.getString(R.string.ib_pin)
        } else {
            // When the remark field is hidden, the remarkLabel already stored on the fragment is
            // checked unchanged.
            if (remark1?.getVisibility() == View.VISIBLE) {
                view?.remarkLabel = (remarkEditText?.getText()).toString()
                // The fragment's remarkView then shows the same text that was stored.
                view?.remarkView!!.text = view?.remarkLabel
            }
            // The dialog closes only once a remark has been entered
            if (view?.remarkLabel!!.length != 0) {
                dialog?.dismiss()
            } else {
                // id is the view passed to the remark constructor, used as the snackbar's anchor.
                Utilities.showSnackMessage(id, view!!.context, view!!.getString(R.string.str_error_empty_remark))
            }
        }

    }
}
