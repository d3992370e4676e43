/*
 * Shows the details of a history entry as a list and lets the user raise a dispute through bottom
 * sheets. onCreate reads the "ConfirmationList" argument, and onCreateView binds it to the
 * RecyclerView and wires up the raise-dispute button. onClick opens the dispute sheet and gives
 * its apply button an ActionClickListener that holds this fragment. showAuthenticationBottomSheet
 * builds a second sheet with three PIN checkboxes, T-PIN preselected, and passes each checkbox to
 * a listener together with this fragment. setLightOrange, resetCheckBoxes, pinEditText and
 * authenticationBottomSheet are public, so any code holding the fragment can reach them.
 */
package com.sysara.mahaplus.imt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import app.ui.listeners.BottomSheetDismissListener
import app.imt.listeners.ActionClickListener
import app.imt.listeners.TpinClickListener
import app.listeners.AtmPinOptionClickListener
import app.listeners.CheckBoxPinOptionListener
import app.listeners.FragmentClickListener2
import app.listeners.PinSelectionClickListener

class IMTHistoryDetailsFragment : Fragment(), View.OnClickListener {

	private var rootView: View? = null

	private var raiseDisputeButton: Button? = null

	/**
	 * Replaced by a new dialog on each call to showAuthenticationBottomSheet.
	 */
	var authenticationBottomSheet: BottomSheetDialog? = null

	private var confirmationList: ArrayList<ConfirmationModel>? = null
	private var confirmationAdapter: ConfirmationAdapter? = null
	private var historyRecyclerView: RecyclerView? = null

	//------------------------Authentication-Bottom-Sheet---------------------------------//
	var pinEditText: EditText? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		if (arguments != null) {
			confirmationList = arguments!!.getParcelableArrayList("ConfirmationList")
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.fragment_imt_history_details, container, false)

		// Throws if the fragment is not attached; the result is not used
		resources

		raiseDisputeButton = rootView!!.findViewById(R.id.btn_raise_dispute)
		historyRecyclerView = rootView!!.findViewById(R.id.rv_history_details)

		raiseDisputeButton!!.setOnClickListener(this)

		val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
		(activity as AppCompatActivity).setSupportActionBar(toolbar)
		(activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		val actionBar = (activity as AppCompatActivity).supportActionBar!!
		actionBar.title = resources.getString(R.string.str_view_details)

		var layoutManager: LinearLayoutManager? = null
		layoutManager = LinearLayoutManager(activity)
		historyRecyclerView!!.layoutManager = layoutManager

		confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
		historyRecyclerView!!.adapter = confirmationAdapter
		return rootView
	}

	override fun onClick(view: View) {

		if (view.id == R.id.btn_raise_dispute) {
			// The dialog stays null when the fragment is detached. The calls below use ?. so they
			// skip showing it, but the layout is still inflated.
			var dialog: BottomSheetDialog? = null
			if (activity != null) {
				dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
			}
			val bottomInflater = LayoutInflater.from(context)
			// The as? cast gives a null root when cl_main is missing or is not a ConstraintLayout.
			// this.view!! throws if the fragment's view is gone.
			val v1 = bottomInflater.inflate(R.layout.raise_dispute_bottom_sheet, this.view!!.findViewById<View>(R.id.cl_main) as? ConstraintLayout)
			val applyButton = v1.findViewById<Button>(R.id.applyBTN)

			dialog?.setContentView(v1)

			dialog?.show()

			// The dialog passed to this listener may be null, as described above.
			v1.findViewById<View>(R.id.cancelLL).setOnClickListener(BottomSheetDismissListener(dialog, 1))

			// DEFAULT_POSITION, which is 0, is passed as the position argument.
			applyButton.setOnClickListener(ActionClickListener(DEFAULT_POSITION, this, dialog))
		}
	}

	/**
	 * Builds and shows the authentication sheet. The !! calls throw if the fragment is detached or
	 * its view has not been created.
	 */
	fun showAuthenticationBottomSheet() {
		if (activity != null) {
			authenticationBottomSheet = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
		} else {
			authenticationBottomSheet = null
		}
		val bottomInflater = LayoutInflater.from(context)

		val authenticationCLV = view!!.findViewById<View>(R.id.authenticationCL)
		val authenticationBottomSheetLayout = bottomInflater.inflate(R.layout.authentication_bottom_sheet, authenticationCLV as? ConstraintLayout)

		authenticationBottomSheet!!.setContentView(authenticationBottomSheetLayout)
		authenticationBottomSheet!!.show()
		val tPinCB = authenticationBottomSheetLayout.findViewById<CheckBox>(R.id.tPinCB)
		val ibPinCB = authenticationBottomSheetLayout.findViewById<CheckBox>(R.id.ibPinCB)
		val atmPinCB = authenticationBottomSheetLayout.findViewById<CheckBox>(R.id.atmPinCB)
		val selectedPinTV = authenticationBottomSheetLayout.findViewById<TextView>(R.id.selectedPinTV)
		pinEditText = authenticationBottomSheetLayout.findViewById(R.id.pinET)
		val personalDetailBT = authenticationBottomSheetLayout.findViewById<Button>(R.id.personalDetailBT)

		authenticationBottomSheetLayout.findViewById<View>(R.id.cancelLL).setOnClickListener(FragmentClickListener2(this, 7))

		// Only T-PIN starts checked and styled light orange. The other two get a gray background
		// and are unchecked by resetCheckBoxes.
		tPinCB.isChecked = true

		setLightOrange(tPinCB)

		ibPinCB.setBackgroundResource(R.drawable.gray_curve)
		atmPinCB.setBackgroundResource(R.drawable.gray_curve)

		resetCheckBoxes(ibPinCB, atmPinCB)

		// Each listener receives its own checkbox first, then the other two, the selected-PIN
		// label and an int code. tPin and ibPin both use 1, and atmPin uses 2.
		tPinCB.setOnClickListener(CheckBoxPinOptionListener(tPinCB, this, ibPinCB, atmPinCB, selectedPinTV, 1))
		ibPinCB.setOnClickListener(AtmPinOptionClickListener(ibPinCB, this, tPinCB, atmPinCB, selectedPinTV, 1))
		atmPinCB.setOnClickListener(PinSelectionClickListener(atmPinCB, this, tPinCB, ibPinCB, selectedPinTV, 2))

		// The button's listener receives all three checkboxes so it can check which PIN option is
		// selected.
		personalDetailBT.setOnClickListener(TpinClickListener(tPinCB, this, ibPinCB, atmPinCB))
	}

	/**
	 * Marks a checkbox as selected by giving it a light orange background and an outline circle as
	 * its start drawable.
	 */
	fun setLightOrange(linearLayoutCB: CheckBox) {
		linearLayoutCB.setBackgroundResource(R.drawable.light_orange_curve)
		linearLayoutCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
	}

	/**
	 * Unchecks both boxes and sets dry_clean as their start drawable. The background is left
	 * unchanged, so callers must set it separately, as showAuthenticationBottomSheet does with
	 * gray_curve.
	 */
	fun resetCheckBoxes(firstCheckBox: CheckBox, secondCheckBox: CheckBox) {
		firstCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
		firstCheckBox.isChecked = false
		secondCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
		secondCheckBox.isChecked = false
	}

	companion object {

		private const val DEFAULT_POSITION = 0
	}
}
