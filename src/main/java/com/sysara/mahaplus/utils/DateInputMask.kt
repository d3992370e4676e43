/*
 * Masks an EditText as a DD/MM/yyyy date field once listen() attaches the watcher. On each edit
 * the watcher reduces the text to digits and clamps day, month and year to valid ranges. It fills
 * untyped places from the pattern, inserts slashes, greys the placeholder part and places the
 * cursor. formattedText, kept across calls, holds the last text written so the watcher can skip
 * the change its own setText causes.
 */
package com.sysara.mahaplus.utils

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import java.util.Calendar

class DateInputMask(val input: EditText) {
    /**
     * Placeholder letters for places not yet typed; its eight characters line up with the eight
     * digits of day, month and year.
     */
    private val pattern: String = "DDMMyyyy"
    private val calendar: Calendar = Calendar.getInstance()
    private val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    private val dateEntryWatcher: TextWatcher = object : TextWatcher {
        private var formattedText: String = ""

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The setText call below fires this method again with formattedText, so this check
            // stops the recursion.
            if (s.toString() != formattedText) {
                var filledChars: String
                var monthInt = 12
                var dayInt = 31
                var day: String
                var month: String
                var year: String

                // Keeps digits only, dropping slashes and placeholder letters; for example
                // "12/0M/yyyy" gives "120".
                var currentText: String = s.toString().replace(Regex("[^\\d.]|\\."), "")
                val previousText: String = formattedText.replace(Regex("[^\\d.]|\\."), "")
                var selectionPosition = currentText.length
                var colorStart: Int = -1

                // The cursor goes after the last digit, plus one for each slash already passed.
                // With 3 digits the loop runs once and gives 4, right after "12/0"; with 5 digits
                // it gives 7.
                run {
                    var i = 2
                    val len = selectionPosition
                    while (i <= len && i < 6) {
                        selectionPosition++
                        i += 2
                    }
                }
                // The same digits as last time means a slash or placeholder was deleted, so the
                // cursor steps back one place.
                if (currentText == previousText) {
                    selectionPosition--
                }

                // Only exactly 2 or 4 digits are checked here; 1, 3, 5, 6 or 7 digits are kept as
                // typed.
                if (currentText.length < 8) {

                    if (currentText.length == 2) {
                        day = currentText.substring(0, 2)
                        dayInt = day.toInt()
                        // The day is capped at 31 but never raised, so "45" becomes "31" and "00"
                        // stays "00".
                        if (dayInt > 31) {
                            dayInt = 31
                        }

                        if (dayInt < 10) {
                            day = "0$dayInt"
                        }
                        else {
                            day = "" + dayInt
                        }
                        currentText = day
                    }
                    else if (currentText.length == 4) {
                        day = currentText.substring(0, 2)
                        dayInt = day.toInt()
                        month = currentText.substring(2, 4)
                        monthInt = month.toInt()

                        // The month is held to 1 through 12 before the calendar is asked for that
                        // month's length; for example "4513" becomes "3112".
                        if (monthInt < 1) {
                            monthInt = 1
                        }
                        else if (monthInt > 12) {
                            monthInt = 12
                        }

                        calendar.set(Calendar.MONTH, monthInt - 1)

                        if (dayInt > 31) {
                            dayInt = 31
                        }
                        else if (dayInt > calendar.getActualMaximum(Calendar.DATE)) {
                            dayInt = calendar.getActualMaximum(Calendar.DATE)
                        }
                        if (dayInt < 10) {
                            day = "0" + dayInt
                        }
                        else {
                            day = "" + dayInt
                        }
                        if (monthInt < 10) {
                            month = "0" + monthInt
                        }
                        else {
                            month = "" + monthInt
                        }
                        currentText = day + month

                    }

                    // Pads to eight characters from the pattern and records where the typed part
                    // ends. "120" gives "120Myyyy" with colorStart 3; no digits gives "DDMMyyyy"
                    // with colorStart 0, which leaves the text uncoloured.
                    filledChars = currentText
                    colorStart = filledChars.length
                    currentText = TextUtils.concat(filledChars, pattern.substring(filledChars.length)).toString()
                }
                else {
                    // Eight or more digits; anything past the eighth is dropped by these
                    // substrings.
                    day = currentText.substring(0, 2)
                    dayInt = day.toInt()
                    month = currentText.substring(2, 4)
                    monthInt = month.toInt()
                    year = currentText.substring(4, 8)
                    var yearInt = year.toInt()

                    if (monthInt < 1) {
                        monthInt = 1
                    }
                    else if (monthInt > 12) {
                        monthInt = 12
                    }
                    calendar.set(Calendar.MONTH, monthInt - 1)

                    // The year is held between 1900 and the current year, so "01011850" becomes
                    // "01011900".
                    if (yearInt < 1900) {
                        yearInt = 1900
                    }
                    else if (yearInt > currentYear) {
                        yearInt = currentYear
                    }
                    calendar.set(Calendar.YEAR, yearInt)

                    if (dayInt > 31) {
                        dayInt = 31
                    }
                    else if (dayInt > calendar.getActualMaximum(Calendar.DATE)) {
                        dayInt = calendar.getActualMaximum(Calendar.DATE)
                    }
                    // After clamping the year always has four digits, so %02d still yields eight
                    // characters.
                    currentText = String.format("%02d%02d%02d", dayInt, monthInt, yearInt)
                }

                day = currentText.substring(0, 2)
                month = currentText.substring(2, 4)
                year = currentText.substring(4, 8)

                currentText = String.format("%s/%s/%s", day, month, year)
                if (selectionPosition < 0) {
                    selectionPosition = 0
                }
                formattedText = currentText
                val coloredString = SpannableString(formattedText)

                // Shifts the digit count to its place in the slashed text: counts 2 and 3 move by
                // one, 4 and above by two. So 3 becomes 4, the "M" in "12/0M/yyyy".
                if (colorStart > 0) {
                    if (2 <= colorStart && colorStart < 4) {
                        colorStart += 1
                    }
                    else if (colorStart >= 4) {
                        colorStart += 2
                    }
                    coloredString.setSpan(ForegroundColorSpan(Color.LTGRAY), colorStart, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                input.setText(coloredString)
                // With more than eight digits the cursor estimate passes the end of the
                // ten-character text, so it is clamped.
                if (selectionPosition >= formattedText.length) {
                    selectionPosition = formattedText.length
                }

                input.setSelection(selectionPosition)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

    }
    /**
     * No masking happens until this attaches the watcher.
     */
    fun listen() {
        input.addTextChangedListener(dateEntryWatcher)
    }

}
