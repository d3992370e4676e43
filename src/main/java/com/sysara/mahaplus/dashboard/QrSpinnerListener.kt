/*
 * Regenerates the dashboard's QR image whenever a spinner item is chosen, and shares the choice
 * with its creator through Ref holders.
 */
package com.sysara.mahaplus.dashboard

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import kotlin.jvm.internal.Ref

class QrSpinnerListener(private val selectedText: Ref.ObjectRef<String>, private val spinnerRef: Ref.ObjectRef<Spinner>, private val activity: DashBoardNavigationActivity, private val imageView: ImageView?) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the item from the spinner in spinnerRef rather than from position, and stores it
        // in the shared ref so the creator sees the latest choice.
        selectedText.element = spinnerRef.element!!.selectedItem.toString()
        activity.generateQR(selectedText.element, imageView!!)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //No action required for Nothing selected
    }
}
