/*
 * Handles two kinds of taps on the bill payment screens, chosen by which public constructor built
 * the listener. One marks tpin as the chosen pin type on a BBPSRaiseComplaintConfirmationFragment.
 * The other reads a remark from an input field into a RegisterPayAccountSelectionFragment and
 * closes the bottom sheet only once the remark is non-empty.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRaiseComplaintConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment
import com.sysara.mahaplus.utils.Utilities

/**
 * Every field but clickType is nullable because each constructor fills only the fields its branch
 * reads. clickType 0 uses the check boxes, pin title and complaint fragment; 1 uses the remark
 * fields, dialog and root view.
 */
class BbpsPinOrRemarkClickListener private constructor(
    private val clickType: Int,
    private val checkBox1: CheckBox?,
    private val fragment: BBPSRaiseComplaintConfirmationFragment?,
    private val checkBox2: CheckBox?,
    private val checkBox3: CheckBox?,
    private val pinTitle: TextView?,
    private val tilRemark: TextInputLayout?,
    private val accountFragment: RegisterPayAccountSelectionFragment?,
    private val edtRemark: TextInputEditText?,
    private val dialog: BottomSheetDialog?,
    private val rootView: View?,
) : View.OnClickListener {

    constructor(
        checkBox1: CheckBox,
        fragment: BBPSRaiseComplaintConfirmationFragment,
        checkBox2: CheckBox,
        checkBox3: CheckBox,
        pinTitle: TextView,
    ) : this(0, checkBox1, fragment, checkBox2, checkBox3, pinTitle, null, null, null, null, null)

    constructor(
        tilRemark: TextInputLayout,
        fragment: RegisterPayAccountSelectionFragment,
        edtRemark: TextInputEditText,
        dialog: BottomSheetDialog?,
        rootView: View?,
    ) : this(1, null, null, null, null, null, tilRemark, fragment, edtRemark, dialog, rootView)

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // Follows the same steps as the other pin option listeners: check the first box,
                // gray and reset the other two, and record tpin both as the title text and as
                // selectedPinType.
                fragment!!.apply {
                    checkBox1!!.isChecked = true
                    setLightOrange(checkBox1)
                    checkBox2!!.setBackgroundResource(R.drawable.gray_curve)
                    checkBox3!!.setBackgroundResource(R.drawable.gray_curve)
                    resetCheckBoxes(checkBox2, checkBox3)
                    pinTitle!!.text = context!!.resources.getString(R.string.tpin)
                    selectedPinType = context!!.resources.getString(R.string.tpin)
                }
            }

            else -> {
                val fragment = accountFragment!!
                // The remark is only taken from the input field while it is shown
                if (tilRemark!!.visibility == View.VISIBLE) {
                    fragment.remarkTag = edtRemark!!.text.toString()
                    fragment.remarkView!!.text = fragment.remarkTag
                }
                // When the field is hidden, the remark stored earlier on the fragment is used, and
                // a null remarkTag throws here. For example, "abc" dismisses the dialog, while ""
                // keeps it open and shows the empty remark error.
                val remark = fragment.remarkTag!!
                if (remark.isNotEmpty()) {
                    dialog?.dismiss()
                } else {
                    Utilities.showSnackMessage(
                        rootView,
                        fragment.context,
                        fragment.getString(R.string.str_error_empty_remark)
                    )
                }
            }
        }
    }

}
