/*
 * Lays chips out left to right and wraps to a new row when the next chip would pass the content
 * width, with one density-scaled gap between chips and between rows. addChip numbers each chip by
 * its child position, and the click handler passes that number to chipClicked. onMeasure and
 * onLayout run the same wrapping pass, so a change to one must be made in the other, or chips land
 * outside the measured height.
 */
package com.sysara.mahaplus.utils.chipcloud

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sysara.mahaplus.R

/**
 * A group of chips laid out in rows that wrap. One chip at a time is selected: tapping a chip
 * selects it and deselects the one before, and the listener hears both.
 */
class ChipCloud @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private var chipListener: ChipListener? = null
    /**
     * Child position of the selected chip, or -1 for none; the range checks in setSelectedChip
     * treat any out-of-range value as none.
     */
    private var selected = -1
    private val spacing = (8 * resources.displayMetrics.density).toInt()

    fun setChipListener(listener: ChipListener?) {
        chipListener = listener
    }

    fun addChips(labels: Array<String>) {
        labels.forEach { addChip(it) }
    }

    fun addChip(label: Any?) {
        val chip = LayoutInflater.from(context).inflate(R.layout.chip, this, false) as Chip
        chip.text = label?.toString()
        // Read before addView, so the first chip gets 0 and the second 1; the number is set once
        // and not renumbered later.
        chip.index = childCount
        chip.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        chip.setOnClickListener { chipClicked(chip.index) }
        addView(chip)
    }

    /** Selects the chip at the index without telling the listener. */
    fun setSelectedChip(index: Int) {
        // The old chip is cleared before the new one is set, and an index out of range is still
        // stored.
        if (selected in 0 until childCount) (getChildAt(selected) as Chip).setChipSelected(false)
        selected = index
        if (index in 0 until childCount) (getChildAt(index) as Chip).setChipSelected(true)
    }

    private fun chipClicked(index: Int) {
        // Tapping the selected chip turns it off, leaving none selected, and only chipDeselected
        // fires.
        if (index == selected) {
            (getChildAt(index) as Chip).setChipSelected(false)
            selected = -1
            chipListener?.chipDeselected(index)
            return
        }
        val previous = selected
        setSelectedChip(index)
        // Uses the position saved before setSelectedChip overwrote selected, so the deselect is
        // reported before the select.
        if (previous >= 0) chipListener?.chipDeselected(previous)
        chipListener?.chipSelected(index)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an UNSPECIFIED width there is no limit to wrap at, so all chips share one row and
        // the width is that row's own.
        val bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Because of x > 0, the first chip in a row never wraps, even if it is wider than the
            // row. For example, with maxWidth 100, spacing 8 and chips 60 and 50 wide, the second
            // starts at x 68; 68 + 50 > 100, so it moves down a row.
            if (bounded && x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // Subtracting spacing drops the gap added after the last chip.
            widest = maxOf(widest, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        val width = if (bounded) MeasureSpec.getSize(widthMeasureSpec) else widest + paddingLeft + paddingRight
        // Two rows 32 high with spacing 8 give y 40 plus 32 = 72 before padding, and resolveSize
        // then applies the parent's limit.
        setMeasuredDimension(width, resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Same wrap test as onMeasure, but here it always uses the width given to this layout.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
