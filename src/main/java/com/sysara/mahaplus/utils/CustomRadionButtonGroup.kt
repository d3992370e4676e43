/*
 * Makes radio buttons placed in different TableRows of a TableLayout act as one group. Each row
 * added to the layout has its RadioButton children wired to this view's click handler, and a
 * button found checked at that moment is remembered. A click unchecks and greys the remembered
 * button, then checks and blackens the clicked one and remembers it instead.
 * getCheckedRadioButtonId reports the remembered button's id, or -1 if there is none.
 */
package com.sysara.mahaplus.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TableRow
import com.sysara.mahaplus.R

class CustomRadionButtonGroup : TableLayout, View.OnClickListener {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    private var checkedRadioButton: RadioButton? = null

    /**
     * Every direct child must be a TableRow; any other view makes the cast throw a
     * ClassCastException.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        setChildrenOnClickListener(child as TableRow)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        setChildrenOnClickListener(child as TableRow)
    }

    //Set the listener to all the radio buttons contained inside this TableRow, and see which one is checked by default.
    private fun setChildrenOnClickListener(tableRow: TableRow) {
        val c = tableRow.childCount
        for (i in 0 until c) {
            val v = tableRow.getChildAt(i)
            if (v is RadioButton) {
                v.setOnClickListener(this)
                // When several buttons start checked, the last one scanned is remembered and the
                // others stay checked.
                if (v.isChecked) {
                    checkedRadioButton = v
                }
            }
        }
    }

    fun getCheckedRadioButtonId(): Int {
        return if (checkedRadioButton != null) {
            checkedRadioButton!!.getId()
        } else -1
    }

    override fun onClick(v: View) {
        val radioButton = v as RadioButton
        // Uncheck the previously selected button, then select the clicked one
        if (checkedRadioButton != null) {
            checkedRadioButton!!.setChecked(false)
            checkedRadioButton!!.setBackgroundResource(R.drawable.bg_btn_outline_rb)
            checkedRadioButton!!.setTextColor(Color.GRAY)
        }
        // Clicking the button that is already remembered unchecks and then rechecks it, so it
        // stays selected and turns black.
        radioButton.setChecked(true)
        radioButton.setBackgroundResource(R.drawable.bg_btn_outline_rb)
        radioButton.setTextColor(Color.BLACK)
        checkedRadioButton = radioButton
    }

    companion object
}
