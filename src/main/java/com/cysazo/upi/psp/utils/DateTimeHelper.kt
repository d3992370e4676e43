/*
 * Formats, parses and compares dates with SimpleDateFormat, using the pattern constants below in
 * the device's default locale and time zone. Most methods catch any exception, log it through
 * logPspError and return an empty string or null instead of throwing. Time gaps are computed from
 * raw epoch milliseconds and truncated by integer division. One method also opens a date picker
 * limited to the range from now to 90 days ahead.
 */
package com.cysazo.upi.psp.utils

import android.app.DatePickerDialog
import android.content.Context
import com.cysazo.upi.psp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateTimeHelper {

    companion object {
        /**
         * Lowercase hh is the 12-hour clock with no AM/PM marker, while HHMMSS uses the 24-hour
         * clock, so 14:07:09 prints as 02:07:09 here.
         */
        const val hhmmss = "hh:mm:ss"
        /**
         * yy gives a two-digit year: 5 March 2024 at 14:07:09 prints as 05/03/24 14:07:09.
         */
        const val DDMMYYYY_HHMMSS = "dd/MM/yy HH:mm:ss"
        const val DDMMYYYY = "dd/MM/yyyy"
        const val DayOfWeek = "EEEE"
        const val DD = "dd"
        const val HHMMA = "hh:mm a"
        const val MMMYYYY = "MMM yyyy"
        const val DDMMYYYY_2 = "dd-MM-yyyy"
        const val DDMMYYYY_1 = "ddMMyyyy"
        const val DDMMYYYY_3 = "dd MMM yyyy"
        const val DATE_FORMAT_1 = "yyyyMMddHHmmss"
        /**
         * The pattern has two spaces between the date and the time.
         */
        const val DATE_FORMAT_2 = "yyyy-MM-dd  HH:mm:ss"
        const val DATE_FORMAT_22 = "yyyy-MM-ddHH:mm:ss"
        /**
         * The .000 is literal text and an unquoted Z prints a numeric offset such as +0530.
         * DATE_FORMAT33 below quotes 'Z', so it prints the letter Z and never reads an offset.
         */
        const val DATE_FORMAT_3 = "yyyy-MM-dd'T'HH:mm:ss.000Z"
        const val DATE_FORMAT33 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val DATE_FORMAT_4 = "yyyy-MM-dd"
        const val DATE_FORMAT_5 = "yyyyMMddHHmmss"
        /**
         * XXX writes the offset with a colon, such as +05:30, or Z for UTC.
         */
        const val DATE_FORMAT_6 = "yyyy-MM-dd'T'HH:mm:ssXXX"
        const val DATE_FORMAT_7 = "dd MMM yyyy, hh:mm a"
        const val HHMMSS = "HH:mm:ss"
        /**
         * Parses input with one pattern and prints it with another. For example, "2024-03-05" read
         * with DATE_FORMAT_4 and written with DDMMYYYY gives "05/03/2024". Any parse or format
         * exception is logged and yields "".
         */
        fun DateConverter(input: String?, inputFormatStr: String, outputFormatStr: String): String {
            val inputFormat = SimpleDateFormat(inputFormatStr)
            val outputFormat = SimpleDateFormat(outputFormatStr)
            return try {
                val date = inputFormat.parse(input)
                outputFormat.format(date)
            } catch (e: Exception) {
                logPspError("DateTimeHelper::  DateConverter(): exception:$e")
                ""
            }
        }

        fun formatCalender(calender: Calendar, outputFormat: String): String {
           return try {
                val outputFormat = SimpleDateFormat(outputFormat)
                outputFormat.format(calender.time)
            } catch (e: Exception) {
                logPspError("DateTimeHelper::  formatCalender(): exception:$e")
                ""
            }


        }

        fun formatTimestampToDate(timestamp: Long, outputFormat: String): String {
            return try {
                // The inner return exits directly. DateFormat.format accepts a Long because a
                // Number is treated as epoch milliseconds.
                return SimpleDateFormat(outputFormat).format(timestamp)
            } catch (e: Exception) {
                logPspError("DateTimeHelper::  formatTimestampToDate(): exception:$e")
                ""
            }

        }

        fun getCurrentDate(): String {
            return try {
                val outputFormat = SimpleDateFormat(DATE_FORMAT_4)
                outputFormat.format(Date())
            } catch (e: Exception) {
                logPspError("DateTimeHelper::  getCurrentDate(): exception:$e")
                ""
            }

        }
        fun getCurrentTime(): String {
            return try {
                val outputFormat = SimpleDateFormat(HHMMSS)
                outputFormat.format(Date())
            } catch (e: Exception) {
                logPspError("DateTimeHelper::  getCurrentTime(): exception:$e")
                ""
            }

        }
        /**
         * Returns null when parsing fails. The resulting Calendar uses the default time zone.
         */
        fun toCalendar(input: String?, inputFormat: String): Calendar? {
            val inputFormatter = SimpleDateFormat(inputFormat)
            return try {
                val date = inputFormatter.parse(input)
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar
            } catch (e: Exception) {
                logPspError("DateTimeHelper::  toCalendar(): exception:$e")
                null
            }
        }
        /**
         * Gives whole days from calendar1 to calendar2, truncated toward zero: 36 hours gives 1,
         * and minus 36 hours gives -1. The divisor 86,400,000 still fits in an Int.
         */
        fun getDaysDifference(calendar1: Calendar, calendar2: Calendar): Long {
            val millis1 = calendar1.timeInMillis
            val millis2 = calendar2.timeInMillis
            val diff = millis2 - millis1
            return diff / (24 * 60 * 60 * 1000)
        }

        /**
         * Returns the short, non-daylight-saving name of the default time zone.
         */
        fun getTimeZone(): String? {
            return Calendar.getInstance(TimeZone.getDefault()).timeZone.getDisplayName(false, TimeZone.SHORT)
        }

        /**
         * Gives the minutes from now until selectedDateTime, truncated: 150 seconds ahead gives 2.
         * A time in the past gives a negative number.
         */
        fun getTotalMinuteFromCalender(selectedDateTime: Calendar): Long {
            val expirationMillis = selectedDateTime.time.time
            val currentMillis = Calendar.getInstance().time.time
            val durationMillis = expirationMillis - currentMillis
            val durationSeconds = durationMillis / 1000
            val durationMinutes = durationSeconds / 60

            return durationMinutes
        }

        /**
         * Returns "" for an empty or unparsable date. Otherwise it names only the largest nonzero
         * unit, truncated: 26 hours left gives "1 days" and 90 minutes gives "1 hours".
         */
        fun getExpireAfter(context: Context, expiryDateStr: String, expiryFormatStr: String, isPromo: Boolean? = true): String {

            if (expiryDateStr.isEmpty()){
                return ""
            }
            val dateFormat = SimpleDateFormat(expiryFormatStr)
            return try {
                val expiryDate = dateFormat.parse(expiryDateStr)
                val expiryCalendar = Calendar.getInstance()
                expiryCalendar.timeInMillis = expiryDate.time

                // The default true moves the expiry to 23:59 of that day, keeping the parsed
                // seconds and milliseconds. A null value is treated like false.
                if (isPromo == true) {
                    expiryCalendar.set(Calendar.HOUR_OF_DAY, 23)
                    expiryCalendar.set(Calendar.MINUTE, 59)
                }

                val currentDate = Date()
                val diff = expiryCalendar.timeInMillis - currentDate.time

                // A gap of zero or less returns the localized expired string. A positive gap under
                // one second falls through to the literal "Expired" below.
                if (diff <= 0) {
                    return context.getString(R.string.expired)
                }

                val days = diff / (1000 * 60 * 60 * 24)
                val hours = diff / (1000 * 60 * 60)
                val minutes = diff / (1000 * 60)
                val seconds = diff / 1000

                when {
                    days > 0 -> "$days days"
                    hours > 0 -> "$hours hours"
                    minutes > 0 -> "$minutes minutes"
                    seconds > 0 -> "$seconds seconds"
                    else -> "Expired"
                }
            } catch (e: Exception) {
                logPspError("DateTimeHelper::  getExpireAfter(): exception:$e")
                ""
            }
        }


        /**
         * Builds the dialog on today, sets its limits, then moves it to selectedDate. The listener
         * receives the picked year, a month counted from 0, and the day.
         */
        fun showDatePicker(
            context: Context,
            selectedDate: Calendar,
            dateSetListener: DatePickerDialog.OnDateSetListener
        ) {
            val calendar = Calendar.getInstance()
            val maxCalendar = calendar.clone() as Calendar
            val minDate = System.currentTimeMillis() - 1000 // subtract 1 second
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog =
                DatePickerDialog(context, dateSetListener, year, month, day)

            datePickerDialog.datePicker.minDate = minDate
            // The upper limit is 90 days after the current moment, including the current time of
            // day.
            maxCalendar.add(Calendar.DAY_OF_MONTH, 90)
            datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis

            datePickerDialog.updateDate(
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()

        }

    }
}
