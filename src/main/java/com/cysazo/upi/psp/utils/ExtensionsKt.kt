/*
 * Collects standalone helpers for the payment app: number, amount and date formatting, input
 * checks that report failures as toasts, turning scanned payment QR data into parameter maps,
 * building pay and collect URIs, and small view, keyboard, toast and broadcast utilities. No state
 * is shared between them. Several build on each other: validateAmount and validateRangeAmount
 * parse through getDoubleValue, the IFSC and VPA checks report through showToast, and the QR
 * parsers pass each entry to debugErrorLog.
 */
package com.cysazo.upi.psp.utils

import com.cysazo.utils.TLVParser
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.cysazo.models.Accounts
import com.cysazo.models.Mandate
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.model.NotificationModel
import com.cysazo.upi.psp.models.request.MenuItems
import com.cysazo.upi.psp.models.request.SubMenuItems
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * Groups thousands using the default locale's symbols, so 1234567 gives "1,234,567". A null number
 * yields "00" when onNull00 is set and "NA" otherwise.
 */
fun formatNumber(number: Int?, onNull00: Boolean = false): String {
    return number?.let {
        val formatter = DecimalFormat("#,###,###")
        formatter.format(it)
    } ?: if (onNull00) "00" else "NA"
}

/**
 * Splits the formatted amount into an integer part and a decimal part that keeps its point. For
 * example, 1234.5 formats to "1,234.50" and returns ("1,234", ".50"), while 0.5 has no integer
 * digits and returns ("", ".50"). A null receiver gives ("00", "00").
 */
fun Double?.formatNumber(): Pair<String, String> {
    return this?.let {
        var formatter = DecimalFormat("#,###,###.00")
        val change = formatter.format(it).toString()
        val cntPoint = change.indexOf(".")
        // A locale whose decimal separator is not a point leaves no "." to find, so the whole
        // string is returned with "00" as the decimal part.
        if (cntPoint!=-1) {
            val cnt = change.substring(0, cntPoint)
            val dec = change.substring(cntPoint, change.length)
            return Pair(cnt, dec)
        }
        return Pair(change, "00")
    } ?: Pair("00", "00")
}

/**
 * Parses both strings as ddMMyyyy in the default time zone and returns the absolute whole-day
 * distance, so argument order does not matter. The first and last day of a 31-day month give 30.
 * Text that does not parse makes SimpleDateFormat.parse throw ParseException.
 */
fun calculateDaysBetweenDates(startDate: String, endDate: String): Int {
    val dateFormat = SimpleDateFormat("ddMMyyyy")
    val startCalendar = Calendar.getInstance().apply {
        time = dateFormat.parse(startDate)
    }
    val endCalendar = Calendar.getInstance().apply {
        time = dateFormat.parse(endDate)
    }
    val diffInMillis = Math.abs(endCalendar.timeInMillis - startCalendar.timeInMillis)
    return (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
}

/**
 * Only the first character is upper-cased, using uppercase(), which is locale-invariant. The rest
 * is kept, and an empty string is returned as is.
 */
fun String.capitalizeFirstLetter(): String {
    return if (this.isNotEmpty()){
        this.substring(0, 1).uppercase() + this.substring(1)
    }else{
        this
    }
}

/**
 * Returns true for an empty string, because no character fails the check. isDigit also accepts
 * non-ASCII Unicode digits.
 */
fun Context.containsOnlyDigits(input: String): Boolean {
    for (ch in input) {
        if (!ch.isDigit()) {
            return false
        }
    }
    return true
}

/**
 * The input is read as a UTC timestamp with milliseconds and a literal Z. The output formatters
 * use the default time zone, so the printed day can differ from the UTC day. The day gets an
 * English ordinal suffix, followed by the short month and the year in the default locale.
 */
fun dateFormatedForUPINumberDeregistered(inputDateString: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = inputFormat.parse(inputDateString)
    val day = SimpleDateFormat("d", Locale.getDefault()).format(date)
    val month = SimpleDateFormat("MMM", Locale.getDefault()).format(date)
    val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
    // 11, 12 and 13 fall to "th" because only the listed days get other suffixes.
    val suffix = when (day.toInt()) {
        1, 21, 31 -> "st"
        2, 22 -> "nd"
        3, 23 -> "rd"
        else -> "th"
    }
    return "$day$suffix $month $year"
}

/**
 * Slices the text into 1000-character pieces. The loop runs numChunks + 1 times so the remainder
 * is covered: 2500 characters give 0–1000, 1000–2000 and 2000–2500, and a length that is an exact
 * multiple ends with an empty slice.
 */
fun debugErrorLog(tag: String, veryLongString: String) {
    val maxLogSize = 1000
    val numChunks = veryLongString.length / maxLogSize

    for (i in 0..numChunks) {
        val start = i * maxLogSize
        val end = minOf((i + 1) * maxLogSize, veryLongString.length)
        val chunk = veryLongString.substring(start, end)
    }
}


fun View.enableClick() {
    this.isEnabled = true
}

/**
 * Blocks repeated taps for 3 seconds, then re-enables the view on the main thread. Each call posts
 * its own runnable, which holds the view until it runs.
 */
fun View.disableClick() {
    this.isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({
        this.isEnabled = true
    }, 3000)
}


/**
 * ACTION_DOWN is consumed by handleContextMenuTouch and never reaches the editor's own
 * onTouchEvent. Other actions fall through to it.
 */
@SuppressLint("ClickableViewAccessibility")
fun AppCompatEditText.disableContextMenu() {
    setOnTouchListener(View.OnTouchListener { view, event -> handleContextMenuTouch(event, view) })
}

/** The touch handling of disableContextMenu: ACTION_DOWN clicks the view and is consumed. */
fun handleContextMenuTouch(event: MotionEvent, view: View): Boolean {
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            view.performClick()
            return true
        }
    }
    // Returning false lets the view's normal touch handling process every action other than
    // ACTION_DOWN.
    return false
}

/**
 * Returning false from onCreateActionMode aborts the selection action mode, so the cut/copy/paste
 * toolbar never opens for this field.
 */
fun AppCompatEditText.disableTextSelection() {
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}

/**
 * Maps a parsed TLV tag list to a parameter map shaped like the UPI-link maps. Tags 26, 27, 28 and
 * 62 are read through their sub-tags, other known tags through their value, and unknown tags are
 * ignored. An empty list gives an empty map, and a later entry with the same key overwrites an
 * earlier one.
 */
fun extractQueryParametersForBharatScan(listOFBharatQRTags: List<TLVParser.Companion.Tag>): HashMap<String, String> {
    val qrParams = HashMap<String, String>()
    if (listOFBharatQRTags.isNotEmpty()) {
        listOFBharatQRTags.forEach timeTag@{
            // This array only chooses which tags have their sub-tag list walked. It is rebuilt for
            // every element.
            val arr = arrayOf("26", "27", "28", "62")
            if (arr.contains(it.tag) && it.subTagList.isNotEmpty()) {
                it.subTagList.forEach { subtag ->
                    when (it.tag) {
                        "26" -> {
                            when (subtag.tag) {
                                "01" -> qrParams["pa"] = subtag.value
                                "02" -> qrParams["mam"] = subtag.value
                            }
                        }

                        "27" -> {
                            when (subtag.tag) {
                                "01" -> qrParams["tr"] = subtag.value
                                "02" -> qrParams["url"] = subtag.value
                            }
                        }

                        "28" -> {
                            when (subtag.tag) {
                                "01" -> qrParams["AadhaarNumber"] = subtag.value
                            }
                        }

                        "62" -> {
                            when (subtag.tag) {
                                "08" -> qrParams["note"] = subtag.value
                            }
                        }

                    }
                }

            }
            // This second switch runs for every tag, including those already walked above. A tag
            // 28 therefore also sets AadhaarNumber from its whole value, replacing the value taken
            // from sub-tag 01.
            when (it.tag) {
                "08" -> {
                    try {
                        // The first 11 characters become the IFSC and the rest the account number,
                        // so a 20-character value splits 11 and 9. A value shorter than 11 throws,
                        // is logged, and leaves both keys unset.
                        val ifscCode = it.value.substring(0, 11)
                        val accNo = it.value.substring(11, it.value.length)
                        qrParams["ifsc"] = ifscCode
                        qrParams["accountNo"] = accNo
                    } catch (ex: Exception) {
                        PspLogger.logError("extensions: onFinish(): ", ex)
                    }
                }

                "52" -> {
                    qrParams["mc"] = it.value
                }

                "53" -> {
                    // Numeric currency 356 is stored as INR; any other code passes through
                    // unchanged.
                    qrParams["cu"] = if (it.value == "356") "INR" else it.value
                }

                "54" -> {
                    qrParams["amt"] = it.value
                }

                "59" -> {
                    qrParams["pn"] = it.value
                }

                "28" -> {
                    qrParams["AadhaarNumber"] = it.value
                }

            }
        }
    }
    qrParams.forEach {
        debugErrorLog("Bharat QR PARAMS>>","${it.key}: ${it.value}\n")
    }
    return qrParams
}

/**
 * Reads a fixed list of query keys from the scanned URI. A key absent from the URI is stored as a
 * null value, which validateKey treats as missing. scanned_qr_code is always set to "1" to mark
 * the map as coming from a scan.
 */
fun extractQueryParametersFromScan(url: String): HashMap<String, String> {
    val arr = arrayOf(
        "pa", "pn", "mc", "mode", "tid", "tr", "tn", "am", "mam", "cu",
        "url", "purpose", "sign", "orgid", "mid", "msid", "mtid", "Query"
    )

    val qrParams = HashMap<String, String>()
    val uri = Uri.parse(url)
    for (i in arr) {
        qrParams[i] = uri.getQueryParameter(i)
    }
    qrParams["scanned_qr_code"] = "1"
    qrParams.forEach {
        debugErrorLog("QR PARAMS>>","${it.key}: ${it.value}\n")
    }
    return qrParams
}

fun extractQueryParametersFromScanMandate(url: String): HashMap<String, String> {
    val qrParams = HashMap<String, String>()
    // Plus signs are escaped as %2b first because getQueryParameter decodes a literal + as a
    // space.
    val newURL = url.replace("\\+".toRegex(), "%2b")
    val uri = Uri.parse(newURL)
    // Unlike extractQueryParametersFromScan, every key present in the URI is copied and no scan
    // marker is added. For a repeated key, getQueryParameter returns the first value.
    for (i in uri.queryParameterNames) {
        qrParams[i] = uri.getQueryParameter(i)
    }
    qrParams.forEach {
        debugErrorLog("QR PARAMS>>","${it.key}: ${it.value}\n")
    }
    return qrParams
}

/**
 * Null values are skipped. Strings, ints, doubles and booleans keep their JSON type, and anything
 * else, such as longs, arrays or parcelables, is stored as its toString text. JSONObject.put
 * throws JSONException for a NaN or infinite double.
 */
@Throws(JSONException::class)
fun extrasToJson(bundle: Bundle): JSONObject {
    val json = JSONObject()
    for (key in bundle.keySet()) {
        when (val value = bundle[key]) {
            null -> continue
            is String -> json.put(key, value)
            is Int -> json.put(key, value)
            is Double -> json.put(key, value)
            is Boolean -> json.put(key, value)
            else -> json.put(key, value.toString())
        }
    }
    return json
}

/**
 * Pads a single character with a leading zero, so 7 gives "07" and 12 stays "12". A negative digit
 * such as -5 already has two characters and is not padded.
 */
fun Int.formatMonth(): String {
    return if (this.toString().length == 1) "0$this" else this.toString()
}

/**
 * Uses the same pattern as Double.formatNumber, so 1234.5 gives "1,234.50" and 0.5 gives ".50". A
 * null receiver gives "00.00".
 */
fun Double?.formatNumberTwoDecimal(): String {
    return this?.let {
        val formatter = DecimalFormat("#,###,###.00")
        val change = formatter.format(it).toString()
        return change
    } ?: "00.00"
}

/**
 * Builds a collect URI by joining the mandate's fields as plain text, so a null receiver or null
 * field inserts the text "null". Validity dates are converted from yyyy-MM-dd to ddMMyyyy through
 * DateTimeHelper.DateConverter. recurtype falls back to ON when the debit rule is null.
 */
fun MandateDetails?.generateMyMandateQRUrl(vpa: String, pnName: String): String {
    var url = "upi://collect?" + "pa=" + this?.payerVA + "&pn=" + this?.payerName +
            "&mn=" + this?.mandateName + "&mnn=" + this?.nickName +
            "&sp=" + this?.shareToPayee + "&validitystart=" + DateTimeHelper.DateConverter(
        this?.validityStart.toString(),
        "yyyy-MM-dd", "ddMMyyyy"
    ) + "&validityend=" +
            DateTimeHelper.DateConverter(
                this?.validityEnd.toString(),
                "yyyy-MM-dd",
                "ddMMyyyy"
            ) +
            "&am=" + this?.amount + "&amrule=" + this?.amountRule + "&recur=" + this?.frequency +
            "&recurtype=" + (this?.debitRule ?: "ON") + "&tn=" + this?.note +
            "&umn=" + this?.umn + "&payeeVa=" + this?.payeeVA
    return url
}


fun generateQRUrl(
    vpa: String,
    pnName: String,
    enteredAmount: String? = null,
    tranRef: String? = null
): String {
    val baseURL = if (enteredAmount.isNullOrEmpty()) {
        "upi://pay?pa=$vpa" +
                "&pn=$pnName" +
                "&mc=0000&mode=02&purpose=00"
    } else {
        "upi://pay?pa=$vpa" +
                "&pn=$pnName" +
                "&am=$enteredAmount&mc=0000&mode=02&purpose=00"
    }
    return if (tranRef.isNullOrEmpty()) baseURL else "$baseURL&tn=$tranRef"
}


fun getAllFrequencies(): ArrayList<String> {
    val frequencyList = ArrayList<String>()
    frequencyList.add("ONETIME")
    return frequencyList
}

/**
 * EXACT is offered for every frequency except ONETIME, and MAX for all. So ONETIME yields [MAX]
 * and any other frequency yields [EXACT, MAX].
 */
fun getAmountRuleList(frequency: String): ArrayList<String> {
    val amountRuleList = ArrayList<String>()
    if (frequency != "ONETIME")
        amountRuleList.add("EXACT")
    amountRuleList.add("MAX")
    return amountRuleList
}

/**
 * Derives the content provider authority from the package name, so package a.b gives a.b.provider.
 */
fun Context.getAndroidAuthority(): String {
    return packageName + ".provider"
}

/**
 * ANDROID_ID on Android 8 and later differs per app signing key and per user.
 */
fun Context.getAndroidID(): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

fun Context.getBeneficiaryType(): ArrayList<String> {
    return arrayListOf(getString(R.string.upiID), getString(R.string.accountOrIFSC))
}

/**
 * The string tested is a fixed literal, so the result never changes at run time. The literal
 * contains the second substring, giving 40 000 ms. Only the third branch would give 20 000 ms.
 */
fun getCheckStatusDelay(): Long {
    return if ("BOM_PRODLibrary".contains("IDBI")) {
        40 * 1000
    } else if ("BOM_PRODLibrary".contains("BOM")) {
        40 * 1000
    } else if ("BOM_PRODLibrary".contains("EQT")) {
        20 * 1000
    } else {
        40 * 1000
    }
}

/**
 * Rejected maps to red and Updated to yellow. Every other status, unknown ones included, maps to
 * black.
 */
fun Context.getColorForMandateStatus(status: String) = ContextCompat.getColor(
    this, when (status) {
        "Active" -> R.color.black
        "Rejected" -> R.color.red
        "Updated" -> R.color.yellow
        "Honored" -> R.color.black
        else -> R.color.black
    }
)

/**
 * These are the debit rules offered for a mandate; ON matches the recurtype fallback in
 * generateMyMandateQRUrl.
 */
fun getDebitDates(): ArrayList<String> {
    val listDebitDates = ArrayList<String>()
    listDebitDates.add("ON")
    listDebitDates.add("BEFORE")
    listDebitDates.add("AFTER")

    return listDebitDates
}

/**
 * The English-locale NumberFormat accepts grouping commas, so "1,234.50" gives 1234.5. parse reads
 * a leading number and ignores trailing text, so "12abc" gives 12.0. Text with no leading number
 * is logged and gives 0.0.
 */
fun getDoubleValue(num: String): Double {
    return try {
        val format = NumberFormat.getInstance(Locale.ENGLISH)
        format.parse(num).toDouble()
    } catch (ex: Exception) {
        PspLogger.logError("extensions: getDoubleValue(): ", ex)
        0.0
    }
}

/**
 * Prefers the value of the first key returned by the details object's keys(). With no details, or
 * an empty details object, it falls back to message. A missing message throws JSONException, and a
 * details value that is not an object throws ClassCastException.
 */
@Throws(JSONException::class)
fun getErrorMessage(errorObj: JSONObject): String {
    var errorMessage: String
    if (errorObj.has("details")) {
        val details = errorObj["details"] as JSONObject
        val keys = details.keys()
        errorMessage = if (keys.hasNext()) {
            details.getString(keys.next())
        } else {
            errorObj.getString("message")
        }
    } else {
        errorMessage = errorObj.getString("message")
    }
    return errorMessage
}

/**
 * %.2f follows the default locale, so the decimal separator may be a comma.
 */
fun getFormattedAmount(double: Double) = "%.2f".format(double)

fun Number.getFormattedAmount() = getFormattedAmount(toDouble())

/**
 * Takes the first character of up to the first two space-separated words, so "alpha beta gamma"
 * gives "AB" and "alpha" gives "A". Text shorter than two characters is returned upper-cased as a
 * whole. Two adjacent spaces produce an empty word, and substring(0, 1) on it throws
 * StringIndexOutOfBoundsException.
 */
fun String.getInitials(): String {
    val words = this.split(" ")
    var initials = ""
    if (this.length < 2) {
        initials = this.uppercase()
    } else {
        for (word in words) {
            if (initials.length < 2) {
                initials += word.substring(0, 1)
            }
        }
        initials = initials.uppercase()
    }
    return initials
}

/**
 * The Manage group is always added, with Add account and Complaint list sub-items. The mandate
 * group is added only when the fixed literal lacks the tested substring. The literal contains it,
 * so only the Manage group is returned.
 */
fun Context.getMenuItemsList(): ArrayList<MenuItems> {
    val menuList = ArrayList<MenuItems>()
    val menuItems = MenuItems(
        1,
        R.drawable.ic_manage_white,
        R.drawable.ic_manage_orange,
        getString(R.string.manage),

        arrayListOf(
            SubMenuItems(3, R.drawable.ic_add_account, getString(R.string.add_account)),
            SubMenuItems(7, R.drawable.ic_complaint_list, getString(R.string.complain_list))
        )
    )
    menuList.add(menuItems)

    val onlyRequestMoneyItem = SubMenuItems(2, R.drawable.ic_my_mandates, getString(R.string.my_mandate))
    val requestReceivedItem = SubMenuItems(3, R.drawable.ic_request_received, getString(R.string.request_received))
    val menuRequest = MenuItems(
        2,
        R.drawable.ic_upi_mandate_white,
        R.drawable.ic_upi_mandate_orange,
        getString(R.string.upi_mandate),
        arrayListOf(onlyRequestMoneyItem, requestReceivedItem)
    )
    if (!"BOM_PRODLibrary".contains("BOM")) {
        menuList.add(menuRequest)
    }
    return menuList
}

/****
selected account = first account with account.accountType != “SOD” && account.default_debit == “D” && account.default_credit == “D || ”N”
*****
 */
fun getSelectedAccount(listAccount: ArrayList<Accounts>): Accounts? {
    // The account == null test keeps the first qualifying account, so later ones are skipped. The
    // result is null when no account qualifies.
    var account: Accounts? = null
    for (i in listAccount) {
        if (account == null && i.accountType != "SOD" && i.default_debit == "D" && (i.default_credit == "D" || i.default_credit == "N")) {
            account = i
        }
    }
    return account
}

/**
 * VPA and account reference are compared case-insensitively. Unlike getSelectedAccount, the last
 * match wins, because account is overwritten on every match.
 */
fun getSelectedAccountForMandate(va: String, payerAccount: String,listAccount: ArrayList<Accounts>): Accounts? {
    var account: Accounts? = null
    for (i in listAccount) {
        if (i.va.equals(va, true) && i.accRefNumber.equals(payerAccount, true)) {
            account = i
        }
    }
    return account
}
 

/**
 * A UUID string has 36 characters; removing its 4 hyphens leaves 32, and adding the MAB prefix
 * gives 35. So the cap at 35 never shortens a random UUID, and the whitespace and parentheses in
 * the pattern never occur in one.
 */
fun getSeqNumber(): String {
    var uuid = UUID.randomUUID().toString()
    uuid = "MAB" + uuid.replace("[\\s\\-()]".toRegex(), "")
    if (uuid.length > 35) {
        uuid = uuid.substring(0, 35)
    }
    return uuid
}

/**
 * From API 33 on, the type-checked getSerializableExtra overload is used; older versions use the
 * untyped overload and cast the result to T.
 */
inline fun <reified T : Serializable?> Intent.getSerializable(key: String): T {
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra(key, T::class.java) as T
    } else {
        getSerializableExtra(key) as T
    }
}

/**
 * P and V both map to PENDING, and an unrecognized code is returned unchanged.
 */
fun getStatusFromCode(code: String): String {
    return when (code) {
        "C" -> {
            "SUCCESS"
        }

        "P" -> {
            "PENDING"
        }

        "V" -> {
            "PENDING"
        }

        "I" -> {
            "INITIATED"
        }

        "D" -> {
            "DEEMED"
        }

        "H" -> {
            "PARTIAL"
        }


        else -> {
            return code
        }
    }
}

/**
 * GONE also frees the view's layout space, whereas invisible keeps it.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * The soft keyboard is dismissed through the focused view's window token, so nothing happens when
 * no view has focus.
 */
fun Activity.hideKeyboard() {
    val view = currentFocus
    if (view != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Accepts digits with at most one point, so "", "." and "5." count as numeric. A sign, a comma or
 * a second point returns false; dec acts as a seen-the-point flag.
 */
fun isNumeric(input: String): Boolean {
    var dec = 0
    for (c in input.toCharArray()) {
        if (!c.isDigit()) {
            if (c == '.') {
                if (dec < 1) {
                    dec = 1
                } else {
                    return false
                }
            } else {
                return false
            }
        }
    }
    return true
}

fun isSuccessSound(myPreference: PrefsStore) = true

/**
 * Length is checked first, then the pattern: four capitals, a 0, then six capitals or digits, 11
 * characters in all. Shorter text fails the pattern. A failure shows a toast, so the call needs a
 * thread with a Looper.
 */
fun Context.isValidIFSCCode(ifc: String): Boolean {
    val pattern: Pattern = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
    var message = 0
    if (ifc.length > 11) {
        message = R.string.please_enter_valid_ifsc_code_length
    } else if (!pattern.matcher(ifc).matches()) {
        message = R.string.please_enter_valid_ifsc_code
    } else {
        return true
    }
    showToast(getString(message))
    return false
}

/**
 * Makes the first occurrence of each pair's text a green, underlined clickable span that calls its
 * listener. If any text is absent, indexOf returns -1 and setSpan throws. The catch then leaves
 * the view unchanged, with no links at all.
 */
fun AppCompatTextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    try {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val widget = view as TextView
                    // Moving the selection to 0 clears the highlight that LinkMovementMethod
                    // leaves on the clicked span.
                    Selection.setSelection(widget.text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = context.getColor(R.color.app_green)
                    textPaint.isUnderlineText = true
                }
            }
            val startIndexOfLink = this.text.toString().indexOf(link.first)

            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn but
        // never react.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    } catch (ex: Exception) {
    }
}


/**
 * Matches day names case-insensitively, from Monday as 1 through Sunday as 7. Unknown or empty
 * text falls back to 1, the same as Monday.
 */
fun mapDaywithNumbers(day: String): Int {
    return when (day.lowercase()) {
        "Monday".lowercase() -> 1
        "Tuesday".lowercase() -> 2
        "Wednesday".lowercase() -> 3
        "Thursday".lowercase() -> 4
        "Friday".lowercase() -> 5
        "Saturday".lowercase() -> 6
        "Sunday".lowercase() -> 7
        else -> 1
    }
}

/**
 * A string no longer than i is returned unmasked, so "1234" stays "1234".
 */
fun String.maskAccount(i: Int = 4): String {
    // All but the last i characters are shown as X, e.g. "12345678".maskAccount() is "XXXX5678".
    return if (length <= i) this else "X".repeat(length - i) + takeLast(i)
}

/** Shows the account number masked (maskAccount), or nothing for a null account. */
fun TextView.setMaskedAccountText(account: String?, visibleDigits: Int = 4) {
    text = account?.maskAccount(visibleDigits) ?: ""
}

/**
 * Copies the Mandate into MandateDetails through a Gson round trip. Only fields whose JSON names
 * match carry over; the others keep whatever Gson leaves in them.
 */
fun Mandate.parseToMandateDetail(): MandateDetails? {
    val gson = Gson()
    return gson.fromJson(gson.toJson(this), MandateDetails::class.java)
}

fun removeCommas(input: String): String {
    // Define a regular expression pattern to match commas
    val pattern = ",".toRegex()
    // Replace every match with an empty string to remove the commas
    return input.replace(pattern, "")
}

/**
 * setPackage restricts delivery to receivers inside this app. Receivers must register for the
 * NOTIFICATION_RECEIVED action and read the notification extra.
 */
fun Context.sendNotificationBroadcast(notificationModel: NotificationModel) {
    val broadCast = Intent("NOTIFICATION_RECEIVED")
    broadCast.setPackage(packageName)
    broadCast.putExtra("notification", notificationModel)
    sendBroadcast(broadCast)
}

/**
 * Messages over 40 characters are shown through the custom_toast layout. Toast.setView is
 * deprecated, and Android 11 and later do not show custom toast views posted from the background.
 */
fun Context.showToast(msg: String) {
    if (msg.length > 40) {
        val durationSetTime = Toast.LENGTH_SHORT
        val toast = Toast.makeText(this, msg, durationSetTime)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.custom_toast, null)
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = msg
        toast.view = layout
        toast.show()
    } else {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}


/**
 * JvmName gives this wrapper a JVM name distinct from the extension, which also compiles to a
 * static showToast(Context, String).
 */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String) = context.showToast(msg)

fun Context.showToastLong(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

/**
 * Switches the NewLauncherAlias component on or off. DONT_KILL_APP keeps the running process alive
 * while the state changes.
 */
fun Activity.toggleIntentFilterInManifest(enable: Boolean) {
    val packageManager = packageManager
    if (packageManager != null) {
        packageManager.setComponentEnabledSetting(
            ComponentName(baseContext, NewLauncherAlias::class.java),
            if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}

/**
 * Empty input fails. Otherwise the parsed value must lie between 1.0 and the given limit
 * inclusive, or 999999.99 when no limit is given, and a limit below 1.0 rejects everything.
 * Unparsable text becomes 0.0 and fails: "0.5" and "abc" return false, while "1,000" returns true.
 */
fun validateAmount(amoutToValidate: String?, amountFixLimit: Double? = null): Boolean {
    if (amoutToValidate.isNullOrEmpty()) {
        return false
    } else {
        try {
            val amountDouble = getDoubleValue(amoutToValidate)
            val amountRange = if (amountFixLimit!=null)1.0..amountFixLimit else 1.0..999999.99
            return amountDouble in amountRange
        }catch (ex: Exception){
            PspLogger.logError("extensions::  validateAmount(): exception:",ex)
            return false
        }
    }
}

/**
 * Returns true only when the key is present with a value that is not null, not empty and not the
 * text "null". "NULL" passes because the comparison is case-sensitive.
 */
fun validateKey(key: String, hashMap: Map<String, String?>): Boolean {
    return if (hashMap.containsKey(key)) {
        !hashMap[key].isNullOrEmpty() && !hashMap[key].equals("null", ignoreCase = false)
    } else {
        false
    }
}

/**
 * Works like validateAmount, except that a limit is required: a null or 0.0 limit rejects every
 * amount. The lower bound is still 1.00 inclusive.
 */
fun validateRangeAmount(amoutToValidate: String?, amountFixLimit: Double?): Boolean {
    if (amoutToValidate.isNullOrEmpty() || amountFixLimit == 0.0 || amountFixLimit == null) {
        return false
    } else {
        try {
            val amountDouble = getDoubleValue(amoutToValidate)
            val amountRange = 1.00..amountFixLimit
            return amountDouble in amountRange
        }catch (ex: Exception){
            PspLogger.logError("extensions::  validateRangeAmount(): exception:",ex)
            return false
        }
    }
}

/**
 * Length is checked before the @ test, so 60 characters without @ report the length message. Text
 * of 50 characters or fewer that contains @ is accepted.
 */
fun Context.validateVpaText(vpa: String): Boolean {
    val isVpaValid = vpa.contains("@")
    var message = 0
    if (vpa.length > 50) {
        message = R.string.please_enter_valid_vpa_length
    } else if (!isVpaValid) {
        message = R.string.please_enter_valid_vpa
    } else {
        return true
    }
    showToast(getString(message))
    return false
}

fun View.visible() {
    visibility = View.VISIBLE
}
