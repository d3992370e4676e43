/*
 * Turns an auto-complete field into a dropdown picker that is opened by tapping, with no typed
 * input. dropDownShown tracks whether the popup is open, through the showDropDown and
 * dismissDropDown overrides. onTouchEvent uses that flag to open or close the list on each finger
 * lift. Getting focus hides the keyboard and removes the key listener, and enoughToFilter always
 * returns true, so even empty text is enough to list entries. Whatever drawable is passed for the
 * end side is replaced by a down arrow.
 */
package com.sysara.mahaplus.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.R

class AutoCompleteDropDown : AppCompatAutoCompleteTextView {

    private var dropDownShown = false
    var position = -1


    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            // Filters with empty text, which enoughToFilter accepts, so the adapter is asked for
            // its entries without any typed prefix.
            performFiltering("", 0)
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
            // With no key listener the text cannot be edited, so the field works only as a
            // selector.
            this.setKeyListener(null)
            dismissDropDown()
        } else {
            dropDownShown = false
        }
    }

    override fun dismissDropDown() {
        super.dismissDropDown()
        dropDownShown = false
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // The arrow replaces the caller's right drawable unless the resource lookup returns null.
        // Because the relative setter is used, left and right land in the start and end slots,
        // which swap sides in right-to-left layouts.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
        setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, drawable ?: right, bottom)
    }

    override fun showDropDown() {
        super.showDropDown()
        dropDownShown = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (dropDownShown) {
                dismissDropDown()
            } else {
                // requestFocus can trigger onFocusChanged, which dismisses the popup, so
                // showDropDown has to come after it for the list to stay open.
                requestFocus()
                showDropDown()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun enoughToFilter(): Boolean {
        return true
    }

    companion object
}
