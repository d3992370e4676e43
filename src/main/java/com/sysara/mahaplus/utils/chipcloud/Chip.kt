/*
 * Draws a text view as a rounded, padded, centred label with two looks. The init block makes one
 * GradientDrawable the background and calls setChipSelected(false), so each chip starts
 * unselected, and later calls recolour that same drawable in place.
 */
package com.sysara.mahaplus.utils.chipcloud

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One choice of a ChipCloud: a rounded label that shows whether it is selected.
 */
class Chip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * -1 until a container numbers it; ChipCloud.addChip sets it to the chip's child position.
     */
    var index = -1

    private val shape = GradientDrawable()

    init {
        val density = resources.displayMetrics.density
        shape.cornerRadius = 16 * density
        background = shape
        gravity = Gravity.CENTER
        val h = (12 * density).toInt()
        val v = (6 * density).toInt()
        setPadding(h, v, h, v)
        setChipSelected(false)
    }

    fun setChipSelected(selected: Boolean) {
        isSelected = selected
        shape.setColor(if (selected) SELECTED else Color.WHITE)
        // Stroke width is the density cut to whole pixels, at least 1 (density 2.75 gives 2 px,
        // 0.75 gives 1), and it stays in the accent colour, so an unselected chip keeps its
        // outline.
        shape.setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), SELECTED)
        setTextColor(if (selected) Color.WHITE else SELECTED)
    }

    companion object {
        private val SELECTED = Color.rgb(0x1A, 0x47, 0x8A)
    }
}
