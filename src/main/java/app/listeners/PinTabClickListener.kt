/*
 * Selects the tpinBox option on one of three screens when clicked, with the constructor's mode
 * picking which fragment type the listener casts to and drives. Each click checks tpinBox, has the
 * fragment highlight it, grays ibTpinBox and atmPinBox and asks the fragment to reset them. It
 * then writes a PIN-type string to both the toolbar title and the fragment's stored pin type.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.EditBillerFragment
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisteredPayBillDetailsFragment

class PinTabClickListener(
    tpinBox: CheckBox,
    fragment: Fragment,
    ibTpinBox: CheckBox,
    atmPinBox: CheckBox,
    toolBarTitle: TextView,
    mode: Int
) : View.OnClickListener {
    private var tpinBox: CheckBox? = null
    private var ibTpinBox: CheckBox? = null
    private var atmPinBox: CheckBox? = null
    private var tnebContext: TNEBRegisteredPayBillDetailsFragment? = null
    private var fragment: EditBillerFragment? = null
    private var schedulePaymentFrag: SchedulePaymentFragment? = null
    private var tvToolBarTitle: TextView? = null
    /**
     * Copy of the constructor mode: 0 means EditBillerFragment, 1 SchedulePaymentFragment, any
     * other value TNEBRegisteredPayBillDetailsFragment.
     */
    private var enableNeftBox = 0

    init {
        enableNeftBox = mode
        // Each cast throws ClassCastException at construction if the fragment does not match mode,
        // for example mode 1 given an EditBillerFragment.
        when (mode) {

            0 -> {
                this.tpinBox = tpinBox
                this.ibTpinBox = ibTpinBox
                this.atmPinBox = atmPinBox
                this.fragment = fragment as EditBillerFragment
                tvToolBarTitle = toolBarTitle
            }
            1 -> {
                this.tpinBox = tpinBox
                this.ibTpinBox = ibTpinBox
                this.atmPinBox = atmPinBox
                schedulePaymentFrag = fragment as SchedulePaymentFragment
                tvToolBarTitle = toolBarTitle
            }
            else -> {
                this.tpinBox = tpinBox
                this.ibTpinBox = ibTpinBox
                this.atmPinBox = atmPinBox
                tnebContext = fragment as TNEBRegisteredPayBillDetailsFragment
                tvToolBarTitle = toolBarTitle
            }
        }
    }

    /**
     * Only the fragment field set by init is non-null, so onClick must take the branch matching
     * init's; context!! throws if the fragment is detached when clicked.
     */
    override fun onClick(v: View) {
        when (enableNeftBox) {

            0 -> {

                this.tpinBox!!.isChecked = true
                this.tpinBox!!.let { fragment!!.setLightOrange(it) }
                ibTpinBox?.setBackgroundResource(R.drawable.gray_curve)
                atmPinBox?.setBackgroundResource(R.drawable.gray_curve)
                fragment!!.resetPinCheckBoxes(ibTpinBox!!, atmPinBox!!)
                tvToolBarTitle!!.text = fragment!!.context!!.resources.getString(R.string.tpin)
                fragment!!.selectedPinType =
                    fragment!!.context!!.resources.getString(R.string.tpin)

            }

            // Although tpinBox is checked here, this branch writes the ib_pin string, not tpin, to
            // the title and to pinType.
            1 -> {
                this.tpinBox!!.isChecked = true
                this.tpinBox!!.let { schedulePaymentFrag!!.setLightOrange(it) }
                ibTpinBox?.setBackgroundResource(R.drawable.gray_curve)
                atmPinBox?.setBackgroundResource(R.drawable.gray_curve)
                schedulePaymentFrag!!.resetCheckBoxes(ibTpinBox!!, atmPinBox!!)

                tvToolBarTitle!!.text =
                    schedulePaymentFrag!!.context!!.resources.getString(R.string.ib_pin)
                schedulePaymentFrag!!.pinType =
                    schedulePaymentFrag!!.context!!.resources.getString(R.string.ib_pin)

            }

            else -> {

                // The TNEB screen uses resetCheckBoxes and pinType, like the schedule screen, but
                // stores the tpin string.
                this.tpinBox!!.isChecked = true
                this.tpinBox!!.let { tnebContext!!.setLightOrange(it) }
                ibTpinBox?.setBackgroundResource(R.drawable.gray_curve)
                atmPinBox?.setBackgroundResource(R.drawable.gray_curve)
                tnebContext!!.resetCheckBoxes(ibTpinBox!!, atmPinBox!!)
                tvToolBarTitle!!.text = tnebContext!!.context!!.resources.getString(R.string.tpin)
                tnebContext!!.pinType =
                    tnebContext!!.context!!.resources.getString(R.string.tpin)

            }
        }
    }
}
