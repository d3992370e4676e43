/*
 * A text view that shows a truncated prefix of its text followed by an ellipsis and a bold,
 * coloured suffix label, and can switch to showing the full text. The full text is captured into
 * initialValue on the first build() or draw. updateMaxCharacters then clamps the character budget
 * to that text, and updateEllipsizedText rebuilds the displayed text from it; build() runs them in
 * that order. The fluent setters only store values, which take effect on the next build().
 */
package com.ralnotec.sdk.utilities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.ralnotec.sdk.R

internal class ViewMoreTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context!!, attrs, defStyleAttr) {
    /**
     * Holds the full original text. The view's own text may later hold only the truncated version,
     * so truncation always works from this copy.
     */
    private var initialValue: String? = null
    private var maxCharacters: Int?
    private var visibleLines: Int?
    private var isExpanded: Boolean?
    private var foregroundColor: Int?
    private var ellipsizeText: String?
    private var ellipsizeTextColor: Int?

    init {

        // Unset attributes default to 0 characters, not expanded, no suffix label and a blue label
        // colour.
        val typedArray = context?.obtainStyledAttributes(
            attrs,
            R.styleable.ViewMoreTextView
        )

        maxCharacters = typedArray?.getInt(R.styleable.ViewMoreTextView_maxCharacters, 0)
        visibleLines = typedArray?.getInt(R.styleable.ViewMoreTextView_visibleLines, 0)
        isExpanded = typedArray?.getBoolean(R.styleable.ViewMoreTextView_isExpanded, false)
        foregroundColor = typedArray?.getColor(R.styleable.ViewMoreTextView_foregroundColor, 0)
        ellipsizeText = typedArray?.getString(R.styleable.ViewMoreTextView_ellipsizeText)
        ellipsizeTextColor = typedArray?.getColor(R.styleable.ViewMoreTextView_ellipsizeTextColor, Color.BLUE)
        typedArray?.recycle()
    }

    fun setEllipsizedText(ellipsizeText: String): ViewMoreTextView {
        this.ellipsizeText = ellipsizeText
        return this
    }

    fun setMaxCharacters(maxCharacters: Int): ViewMoreTextView {
        this.maxCharacters = maxCharacters
        return this
    }

    private fun updateEllipsizedText(isExpanded: Boolean) {

        if (initialValue.isNullOrBlank().not()) {

            val text: CharSequence? = if (isExpanded || isAllTextVisible(visibleText()))  {
                initialValue
            } else {
                // Reserves room for the label and the three-character ellipsis so the result fits
                // maxCharacters; e.g. a budget of 50 with label "more" keeps 43 characters.
                // coerceAtLeast(0) stops a small budget from producing a negative index.
                val endStringIndex =
                    maxCharacters!! - (ellipsizeText?.length
                        ?: 0) - DEFAULT_ELLIPSIZED_TEXT.length
                SpannableStringBuilder(initialValue?.substring(0, endStringIndex.coerceAtLeast(0)))
                    .append(DEFAULT_ELLIPSIZED_TEXT)
                    .append(span(ellipsizeText ?: ""))
            }

            setText(text)
        }
    }

    private fun updateMaxCharacters(isExpanded: Boolean) {
        if (isExpanded.not()) {
            val length = visibleText().length
            // visibleText already caps at the text length, so collapsed mode ends with
            // min(maxCharacters, text length); expanded mode lifts the cap entirely.
            maxCharacters = when {
                length >= initialValue?.length!! -> {
                    initialValue?.length!!
                }
                else -> length
            }
        } else {
            maxCharacters = Int.MAX_VALUE
        }
    }

    /**
     * Compares the visible prefix with what the view currently displays; if they are equal,
     * nothing is hidden.
     */
    private fun isAllTextVisible(visible: String?): Boolean = visible == text

    /**
     * Styles the label across its whole length with the 12sp dimension size, bold weight and the
     * configured label colour.
     */
    private fun span(text: String): SpannableString {
        val spannable = SpannableString(text)
        val length = spannable.length
        spannable.setSpan(
            AbsoluteSizeSpan(
                resources.getDimensionPixelSize(R.dimen.nu_text_size_12sp)
            ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(ellipsizeTextColor!!),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Returns the part of the initial text that is currently visible
     */
    private fun visibleText() = initialValue?.substring(
        0,
        maxCharacters?.coerceAtMost(initialValue?.length ?: 0) ?: 0
    ).orEmpty()

    /**
     * Captures the current text on first use, then reapplies the budget and the truncation. Call
     * it after the fluent setters so their values are used.
     */
    fun build() {
        if (initialValue.isNullOrBlank()) {
            initialValue = text.toString()
            updateMaxCharacters(isExpanded!!)
            updateEllipsizedText(isExpanded!!)
        }

        updateMaxCharacters(isExpanded!!)
        updateEllipsizedText(isExpanded!!)
    }

    fun expand() {
        if (isAllTextVisible(visibleText())) return

        isExpanded = true
        updateEllipsizedText(isExpanded!!)
        updateMaxCharacters(isExpanded!!)
        // Remeasures at the current width with unconstrained height so the full text gets its
        // natural height.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
    }

    /**
     * Covers views that are never built explicitly: the first draw captures the text and truncates
     * it, and setText then causes a fresh layout and draw.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (initialValue.isNullOrBlank()) {
            initialValue = text.toString()
            updateMaxCharacters(isExpanded!!)
            updateEllipsizedText(isExpanded!!)
        }
    }

    fun setEllipsizedTextColor(@ColorInt ellipsizeTextColor: Int): ViewMoreTextView {
        this.ellipsizeTextColor = when (ellipsizeTextColor) {
            0 -> {
                R.attr.colorPrimary
            }
            else -> {
                ellipsizeTextColor
            }
        }
        return this
    }

    fun setIsExpanded(isExpanded: Boolean): ViewMoreTextView {
        this.isExpanded = isExpanded
        return this
    }

    fun setVisibleLines(visibleLines: Int): ViewMoreTextView {
        this.visibleLines = visibleLines
        return this
    }

    companion object {
          const val DEFAULT_ELLIPSIZED_TEXT = "..."
    }
}
