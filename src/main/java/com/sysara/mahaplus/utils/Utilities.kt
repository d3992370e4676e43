/*
 * Gathers helpers used across the app's screens: toast and snackbar messages, logging, dialogs,
 * network and device checks, saving and sharing files through MediaStore and FileProvider, date
 * and amount formatting, masking, input validation, and random ids. Every dialog helper inflates a
 * view binding into the one window setup in newDialog. Its buttons dismiss the dialog before any
 * callback is told, with the caller's tag. The dialog is skipped when the context is a finishing
 * or destroyed activity. The only state held across calls is the single SecureRandom behind all
 * random values.
 */
package com.sysara.mahaplus.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.RemarksClick
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.databinding.Bottomsheetcustomdialog1Binding
import com.sysara.mahaplus.databinding.BottomsheetcustomdialogBinding
import com.sysara.mahaplus.databinding.AddRemarksBinding
import com.sysara.mahaplus.databinding.CustomAlertDialogLayoutBinding
import com.sysara.mahaplus.databinding.CustomDialogLayoutBinding
import com.sysara.mahaplus.databinding.NoBillpayDialogBinding
import com.sysara.mahaplus.databinding.PreapprovedLoanDialogBinding
import com.sysara.mahaplus.databinding.SuccessDialogBinding
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The app's common helpers: messages and dialogs, logging, formatting and masking of numbers,
 * validation of PINs and documents, locale, keyboard, files and sharing, and the signing
 * certificate's digest that keys the app's encryption.
 */
object Utilities {

    /**
     * One SecureRandom serves both randomDigits and getRandomString, so every code and id made
     * here comes from it.
     */
    private val random = SecureRandom()

    /** Digits that stand for the transaction id's and secure number's random part. */
    @JvmStatic
    val secureNumber: String
        get() = randomDigits(6)

    // region messages and logs

    @JvmStatic
    fun showSnackMessage(view: View?, context: Context?, message: String?) {
        // Without a view to anchor a Snackbar, the message falls back to a toast; with neither a
        // view nor a context, nothing is shown.
        if (view != null) {
            Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG).show()
        } else {
            showToastMessage(context, message)
        }
    }

    @JvmStatic
    fun showToastMessage(context: Context?, message: String?) {
        // A null context drops the message silently, and a null message shows as an empty toast.
        if (context != null) Toast.makeText(context, message ?: "", Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showLogE(tag: String?, message: String?) {
        Log.e(tag, message ?: "null")
    }

    @JvmStatic
    fun showLogD(tag: String?, message: String?) {
        Log.d(tag, message ?: "null")
    }

    @JvmStatic
    fun showStackTrace(throwable: Throwable?) {
        // Logs under the app's key with an empty message, so the throwable's stack trace is the
        // whole content of the entry.
        Log.e(Constants.LOGKEY, "", throwable)
    }

    /** Appends a line to the app's request log file (files/request_log.txt). */
    @JvmStatic
    fun writeRequestAndResponseOnFile(text: String?) {
        // appendText creates the file when it is missing and opens and closes it on each call. Any
        // failure is logged and swallowed, so writing the log never interrupts the caller.
        try {
            File(BOMApplication.context.filesDir, "request_log.txt")
                .appendText(SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(Date()) + " " + text + "\n")
        } catch (e: Exception) {
            showStackTrace(e)
        }
    }

    // endregion

    // region dialogs

    private fun newDialog(context: Context, content: View): Dialog {
        val dialog = Dialog(context)
        // The title feature is requested before setContentView because window features cannot be
        // requested once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(content)
        // The dialog is not cancelable, so back presses and outside touches do nothing; it closes
        // only through its own buttons.
        dialog.setCancelable(false)
        // The transparent window background lets the layout's own shape show, and the window spans
        // the full width with its height fitted to the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    private fun showIfAlive(context: Context, dialog: Dialog) {
        // A dialog on a finishing or destroyed activity would have no valid window to attach to,
        // so it is dropped. A context that is not an activity shows the dialog as it is.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        dialog.show()
    }

    /** A message with a positive and, when its text is not empty, a negative button. */
    @JvmStatic
    fun showCustomDialog(
        context: Context,
        target: CustomDialogClick,
        msg: String?,
        errorDialogTag: ErrorDialogTag?,
        posBtn: String?,
        negBtn: String?
    ) {
        val binding = BottomsheetcustomdialogBinding.inflate(LayoutInflater.from(context))
        val dialog = newDialog(context, binding.root)
        binding.tvAlertMsg.text = msg
        binding.tvSetting.visibility = View.GONE
        binding.tvYes.text = posBtn
        binding.tvYes.setOnClickListener {
            dialog.dismiss()
            target.onPositivePressed(errorDialogTag)
        }
        // A null or empty negative text hides that button, which leaves a one-button dialog that
        // can only report positive presses.
        if (negBtn.isNullOrEmpty()) {
            binding.tvNo.visibility = View.GONE
        } else {
            binding.tvNo.text = negBtn
            binding.tvNo.setOnClickListener {
                dialog.dismiss()
                target.onNegativePressed(errorDialogTag)
            }
        }
        showIfAlive(context, dialog)
    }

    /** The same dialog for callers that name the tag and buttons dialogTag, positiveText, negativeText. */
    @JvmStatic
    @JvmName("showCustomDialogNamed")
    fun showCustomDialog(
        context: Context?,
        target: CustomDialogClick?,
        msg: String?,
        dialogTag: ErrorDialogTag?,
        positiveText: String?,
        negativeText: String?
    ) {
        // A null context or a null target drops the dialog without showing anything.
        if (context != null && target != null) {
            // The named arguments exist only on the non-null overload, so this call reaches it.
            // The JvmName keeps the two overloads apart on the JVM, where their parameter types
            // are the same.
            showCustomDialog(context, target, msg, dialogTag, posBtn = positiveText, negBtn = negativeText)
        }
    }

    @JvmStatic
    fun showInfoDialog1(
        context: Context,
        target: CustomDialogClick,
        msg: String?,
        errorDialogTag: ErrorDialogTag?,
        posBtn: String?,
        negBtn: String?
    ) {
        showCustomDialog(context, target, msg, errorDialogTag, posBtn, negBtn)
    }

    @JvmStatic
    fun showCustomDialogWithHeader(
        activity: Context?,
        listener: CustomDialogClick,
        title: String?,
        info: String?,
        tag: ErrorDialogTag?,
        positiveButton: String?,
        negativeButton: String?
    ) {
        val context = activity ?: return
        val binding = CustomDialogLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = newDialog(context, binding.root)
        binding.tvAlertTitle.text = title
        binding.tvAlertMsg.text = info
        binding.tvYes.text = positiveButton
        binding.tvYes.setOnClickListener {
            dialog.dismiss()
            listener.onPositivePressed(tag)
        }
        // As in showCustomDialog, an empty negative text leaves only the positive button.
        if (negativeButton.isNullOrEmpty()) {
            binding.tvNo.visibility = View.GONE
        } else {
            binding.tvNo.text = negativeButton
            binding.tvNo.setOnClickListener {
                dialog.dismiss()
                listener.onNegativePressed(tag)
            }
        }
        showIfAlive(context, dialog)
    }

    /** A title, a message and one button that calls the listener's positive action. */
    @JvmStatic
    fun showAlertDialog(
        activity: Context?,
        tag: ErrorDialogTag?,
        listener: CustomDialogClick?,
        title: String?,
        message: String?,
        buttonName: String?
    ) {
        val context = activity ?: return
        val binding = CustomAlertDialogLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = newDialog(context, binding.root)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnOk.text = buttonName
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            // The listener may be null, in which case the button only closes the dialog.
            listener?.onPositivePressed(tag)
        }
        showIfAlive(context, dialog)
    }

    @JvmStatic
    fun showAlertDialog1(
        activity: Context?,
        tag: ErrorDialogTag?,
        listener: CustomDialogClick?,
        title: String?,
        message: String?,
        buttonName: String?
    ) {
        showAlertDialog(activity, tag, listener, title, message, buttonName)
    }

    /**
     * A dialog that asks for remarks: OK hands the typed text to okCallback first and then presses
     * the listener's positive button; No or the cancel icon only close it.
     */
    @JvmStatic
    fun showRemarksDialog(
        activity: Context?,
        tag: ErrorDialogTag?,
        listener: CustomDialogClick?,
        title: String?,
        message: String?,
        buttonName: String?,
        okCallback: RemarksClick?
    ) {
        val context = activity ?: return
        val binding = AddRemarksBinding.inflate(LayoutInflater.from(context))
        val dialog = newDialog(context, binding.root)
        binding.tvRemark.text = title
        binding.deleteBeneficiaryTextTV.text = message
        binding.btnOk.text = buttonName
        binding.btnOk.setOnClickListener {
            // The dialog closes first. Then okCallback gets the trimmed remark, which may be
            // empty, and only after that does the listener hear the positive press.
            dialog.dismiss()
            okCallback?.onRemarksPressed(binding.etRemarks.text.toString().trim())
            listener?.onPositivePressed(tag)
        }
        // No and the cancel icon only dismiss the dialog: neither the listener nor okCallback
        // hears of them.
        binding.btnNo.setOnClickListener { dialog.dismiss() }
        binding.cancelLL.setOnClickListener { dialog.dismiss() }
        showIfAlive(context, dialog)
    }

    /** A title, a message and a positive button; the negative one shows when its text is set. */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context?,
        listener: CustomDialogClick?,
        tag: ErrorDialogTag?,
        title: String?,
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        info: String?
    ) {
        val ctx = context ?: return
        val binding = CustomDialogLayoutBinding.inflate(LayoutInflater.from(ctx))
        val dialog = newDialog(ctx, binding.root)
        binding.tvAlertTitle.text = title
        // When info is given it goes on a new line under the message, so both texts show in the
        // one message view.
        binding.tvAlertMsg.text = if (info.isNullOrEmpty()) message else message + "\n" + info
        binding.tvYes.text = positiveButton
        binding.tvYes.setOnClickListener {
            dialog.dismiss()
            listener?.onPositivePressed(tag)
        }
        if (negativeButton.isNullOrEmpty()) {
            binding.tvNo.visibility = View.GONE
        } else {
            binding.tvNo.text = negativeButton
            binding.tvNo.setOnClickListener {
                dialog.dismiss()
                listener?.onNegativePressed(tag)
            }
        }
        showIfAlive(ctx, dialog)
    }

    @JvmStatic
    fun showSuccessDialog(context: Context, callback: SuccessDialogCallBack?, message: String?, buttonName: String?) {
        val binding = SuccessDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = newDialog(context, binding.root)
        binding.tvMessage.text = message
        binding.btnRetry.text = buttonName
        binding.btnRetry.setOnClickListener {
            dialog.dismiss()
            callback?.handleOkButton()
        }
        showIfAlive(context, dialog)
    }

    /** A message without the success mark; the button calls the callback. */
    @JvmStatic
    fun showInfoDialog(context: Context, callback: SuccessDialogCallBack?, message: String?, buttonName: String?) {
        val binding = SuccessDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = newDialog(context, binding.root)
        // Hiding the success mark and the result-type text turns the success layout into a plain
        // message dialog.
        binding.ivSuccess.visibility = View.GONE
        binding.tvResType.visibility = View.GONE
        binding.tvMessage.text = message
        binding.btnRetry.text = buttonName
        binding.btnRetry.setOnClickListener {
            dialog.dismiss()
            callback?.handleOkButton()
        }
        showIfAlive(context, dialog)
    }

    @JvmStatic
    fun showCustomBillPayDialog(
        context: Context,
        listener: CustomDialogClick?,
        message: String?,
        tag: ErrorDialogTag?,
        positiveButton: String?,
        negativeButton: String?,
        title: String?
    ) {
        val binding = NoBillpayDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = newDialog(context, binding.root)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnRetry.text = positiveButton
        binding.btnRetry.setOnClickListener {
            dialog.dismiss()
            listener?.onPositivePressed(tag)
        }
        // This button is hidden when the negative text is null or empty, as in the other
        // two-button dialogs.
        if (negativeButton.isNullOrEmpty()) {
            binding.tvCancel.visibility = View.GONE
        } else {
            binding.tvCancel.text = negativeButton
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
                listener?.onNegativePressed(tag)
            }
        }
        showIfAlive(context, dialog)
    }

    /** The pre-approved loan offer: apply (positive) or not now (negative). */
    @JvmStatic
    fun showPreApprovedDialog(activity: Context?, listener: CustomDialogClick?, message: String?, tag: ErrorDialogTag?) {
        val context = activity ?: return
        val binding = PreapprovedLoanDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = newDialog(context, binding.root)
        binding.tvTitle.text = context.getString(R.string.msg_alert)
        binding.tvMessage.text = message
        binding.tvURL.visibility = View.GONE
        binding.btnRetry.setOnClickListener {
            dialog.dismiss()
            listener?.onPositivePressed(tag)
        }
        // One listener serves both the No button and the cancel text, so both report the same
        // negative press with the tag.
        val negative = View.OnClickListener {
            dialog.dismiss()
            listener?.onNegativePressed(tag)
        }
        binding.btnNo.setOnClickListener(negative)
        binding.tvCancel.setOnClickListener(negative)
        showIfAlive(context, dialog)
    }

    /** Tells the bank's charge for the card; OK closes it. */
    @JvmStatic
    fun showBankChargeDialog(context: Context?, listener: CustomDialogClick?) {
        val ctx = context ?: return
        // Reuses the one-button alert with the CommonError tag, so the listener sees OK as a
        // positive press on that tag.
        showAlertDialog(ctx, ErrorDialogTag.CommonError, listener, ctx.getString(R.string.msg_alert),
            ctx.getString(R.string.str_bank_charges), ctx.getString(R.string.btn_ok))
    }

    // endregion

    // region device

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context, or a service that is not a ConnectivityManager, counts as offline. The
        // deprecated activeNetworkInfo still reports whether the active network is connected.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** "WIFI", "MOBILE" or "" for the active network. */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the result is "". Wi-Fi is checked
        // first, so a network with both transports reports WIFI.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return ""
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> ""
        }
    }

    /**
     * A setting that is missing is read as 0, meaning off.
     */
    @JvmStatic
    fun isAirplaneModeOn(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True when none of the app's processes is in the foreground. */
    @JvmStatic
    fun isAppIsInBackground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as being in the background.
        val processes = am.runningAppProcesses ?: return true
        // The app counts as in front when any process at IMPORTANCE_FOREGROUND lists this package.
        return processes.none {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.pkgList.contains(context.packageName)
        }
    }

    @JvmStatic
    fun blockScreenshot(activity: Activity) {
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /** While another display (a cast or a presentation screen) shows the app, its screens stay secure. */
    @JvmStatic
    fun mirroringCheck(activity: Activity, secure: Boolean) {
        val dm = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // The flag is set only when secure is requested and a display in the presentation category
        // exists. This method never clears the flag again.
        if (secure && dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).isNotEmpty()) {
            blockScreenshot(activity)
        }
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        // When nothing has focus, the decor view is used instead, since hiding the keyboard needs
        // only the window's token. With no activity there is nothing to hide.
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideSoftKeyboard(activity, view)
    }

    @JvmStatic
    fun hideSoftKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) = hideSoftKeyboard(activity)

    /** Applies the language ("en", "hi", ...) to the resources' configuration. */
    @JvmStatic
    fun setAppLocale(language: String, resources: Resources) {
        val locale = Locale(language)
        // Also sets the JVM's default locale, so formatting that uses Locale.getDefault follows
        // the chosen language.
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** The hex digest ("SHA1", "SHA256", ...) of the app's first signing certificate. */
    @JvmStatic
    fun getCertificateInfo(context: Context, algorithm: String): String {
        return try {
            @Suppress("DEPRECATION")
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            // Turns "SHA1" or "SHA256" into the standard names "SHA-1" and "SHA-256". Names that
            // already have a dash, and names not starting with SHA, pass through unchanged.
            val name = if (algorithm.uppercase(Locale.ROOT).startsWith("SHA") && !algorithm.contains("-"))
                "SHA-" + algorithm.substring(3) else algorithm
            // Only the first signature is digested. Any failure, such as a missing signature or an
            // unknown algorithm, gives "".
            val digest = MessageDigest.getInstance(name).digest(signatures!![0].toByteArray())
            // Each byte becomes two uppercase hex digits, with negative bytes shown unsigned, so a
            // SHA-256 digest gives 64 characters.
            digest.joinToString("") { String.format("%02X", it) }
        } catch (e: Exception) {
            showStackTrace(e)
            ""
        }
    }

    @JvmStatic
    fun getLocationAddressFromGeocoder(context: Context, latitude: String, longitude: String): String {
        return try {
            // Only the first result is used, with its address lines joined by commas. A
            // non-numeric coordinate, no result or a geocoder failure gives "".
            @Suppress("DEPRECATION")
            val address = Geocoder(context, Locale.getDefault())
                .getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)?.firstOrNull() ?: return ""
            (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it) }
        } catch (e: Exception) {
            showStackTrace(e)
            ""
        }
    }

    @JvmStatic
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            // The connection is made and read on the calling thread. A bad or null URL, a failed
            // request or an image that cannot be decoded returns null.
            val connection = URL(src).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            showStackTrace(e)
            null
        }
    }

    // endregion

    // region files and sharing

    /** Saves the bitmap as a PNG in the pictures collection; true when it was written. */
    @JvmStatic
    fun saveImageFile(context: Context, bitmap: Bitmap?): Boolean = shareSaveImage(context, bitmap) != null

    /** Saves the bitmap as a PNG in the pictures collection and returns its Uri. */
    @JvmStatic
    fun shareSaveImage(context: Context, bitmap: Bitmap?): Uri? {
        if (bitmap == null) return null
        return try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "Screenshot_" + System.currentTimeMillis() + ".png")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH places the image under the shared Pictures folder, and the millisecond
            // timestamp gives each save its own display name.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // When the resolver refuses the insert, the result is null and nothing is written.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            uri
        } catch (e: Exception) {
            showStackTrace(e)
            null
        }
    }

    /** Writes the bitmap to the cache and offers it to a share target. */
    @JvmStatic
    fun shareBitmap(context: Context, bitmap: Bitmap?, name: String) {
        if (bitmap == null) return
        try {
            // The images folder must be one that the FileProvider with authority packageName +
            // ".provider" exposes. Otherwise getUriForFile throws, and the share is only logged.
            val dir = File(context.cacheDir, "images")
            dir.mkdirs()
            val file = File(dir, "$name.png")
            // An existing file of the same name is overwritten, so repeated shares under one name
            // reuse one cache file.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the chosen app open the content Uri, and NEW_TASK lets a context
            // that is not an activity start the chooser.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            showStackTrace(e)
        }
    }

    /** Writes the Base64 PDF to the downloads folder as name + time + ".pdf" and returns its Uri. */
    @JvmStatic
    fun convertToPdfAndOpen(activity: Activity, name: String, base64Pdf: String?, folder: Uri?): Uri? {
        return try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // turns into a null result.
            val bytes = Base64.decode(base64Pdf ?: "", Base64.DEFAULT)
            val fileName = name + System.currentTimeMillis() + ".pdf"
            val values = ContentValues()
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            values.put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
            // The PDF goes under the shared Downloads folder with the name, the millisecond
            // timestamp and ".pdf".
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            val uri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
            activity.contentResolver.openOutputStream(uri)?.use { it.write(bytes) }
            uri
        } catch (e: Exception) {
            showStackTrace(e)
            null
        }
    }

    // endregion

    // region formats

    @JvmStatic
    fun convertDate(date: String?, fromFormat: String, toFormat: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            // When parsing fails, the input is returned unchanged rather than an empty text; only
            // null or empty input gives "".
            val parsed = SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date) ?: return date
            SimpleDateFormat(toFormat, Locale.ENGLISH).format(parsed)
        } catch (e: Exception) {
            showStackTrace(e)
            date
        }
    }

    @JvmStatic
    fun getFormattedDate(millis: Long, format: String): String =
        SimpleDateFormat(format, Locale.ENGLISH).format(Date(millis))

    /** A date picker's day as dd/MM/yyyy; the month is zero-based, as DatePicker gives it. */
    @JvmStatic
    fun formatSelectedDateToDdMmYyyy(year: Int, month: Int, day: Int): String =
        String.format(Locale.ENGLISH, "%02d/%02d/%04d", day, month + 1, year)

    /** Whole days from the second date to the first, as text. */
    @JvmStatic
    fun getDaysCount(first: Date?, second: Date?): String {
        // toDays truncates toward zero, so 36 hours gives "1" and -36 hours gives "-1". A first
        // date earlier than the second gives a negative count.
        if (first == null || second == null) return "0"
        return TimeUnit.MILLISECONDS.toDays(first.time - second.time).toString()
    }

    /** The amount with two decimals and Indian grouping: 12,34,567.80. */
    @JvmStatic
    fun getFormattedAmount(amount: Double): String {
        // The absolute value is formatted first so that the sign can go in front of the grouped
        // digits; %.2f rounds half up to two places.
        val text = String.format(Locale.US, "%.2f", Math.abs(amount))
        val whole = text.substringBefore('.')
        val grouped = if (whole.length <= 3) whole else {
            val head = whole.substring(0, whole.length - 3)
            // Indian grouping keeps the last three digits together and splits the rest into pairs
            // from the right. For 1234567.8, the head "1234" reversed is "4321"; its chunks "43"
            // and "21" are joined and reversed to "12,34", and adding ",567" and ".80" gives
            // 12,34,567.80.
            head.reversed().chunked(2).joinToString(",").reversed() + "," + whole.takeLast(3)
        }
        return (if (amount < 0) "-" else "") + grouped + "." + text.substringAfter('.')
    }

    /**
     * Commas are stripped before parsing, so text that is already formatted is formatted again.
     * Null or unparseable text formats as 0.00.
     */
    @JvmStatic
    fun getFormattedAmount(amount: String?): String = getFormattedAmount(amount?.trim()?.replace(",", "")?.toDoubleOrNull() ?: 0.0)

    /** The whole amount in words with a space after, for a unit to follow: "One Hundred ". */
    @JvmStatic
    fun convertToWords(amount: Number): String = IndianCurrency.words(amount.toLong()) + " "

    /**
     * The Number overload drops the fraction with toLong, so "1,250.75" gives "One Thousand Two
     * Hundred Fifty ". Unreadable text gives "Zero ".
     */
    @JvmStatic
    fun convertToWords(amount: String?): String =
        convertToWords(amount?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0)

    /**
     * The keys are upper-case codes, and the map keeps its entry order. Two codes map to "Loan
     * Account", so a lookup by name finds LAA, the first of them.
     */
    private val accountTypes = mapOf(
        "SBA" to "Savings Account", "CAA" to "Current Account", "ODA" to "Overdraft Account",
        "CCA" to "Cash Credit Account", "TDA" to "Term Deposit Account", "LAA" to "Loan Account",
        "LNA" to "Loan Account", "RDA" to "Recurring Deposit Account"
    )

    /** The name of an account type code ("SBA" is "Savings Account"); another text stays as it is. */
    @JvmStatic
    fun formatAccountType(type: String?): String = accountTypes[type?.trim()?.uppercase(Locale.ROOT)] ?: (type ?: "")

    /** The type's first word ("Savings Account" gives "Savings"). */
    @JvmStatic
    fun substringInput(input: String?): String = input?.trim()?.substringBefore(' ') ?: ""

    /** The short name of an account type or its code: "SB", "CA", "OD", ... */
    @JvmStatic
    fun getAccounType(type: String?): String {
        val t = type?.trim() ?: return ""
        // A type name is turned back into its code; other text is taken as the code itself in
        // upper case. "Savings Account" gives SBA and then "SB", and "caa" gives CAA and then
        // "CA". Text that does not become a three-letter code ending in A comes back as given.
        val code = accountTypes.entries.firstOrNull { it.value.equals(t, true) }?.key ?: t.uppercase(Locale.ROOT)
        return if (code.length == 3 && code.endsWith("A")) code.substring(0, 2) else t
    }

    @JvmStatic
    fun getNameCharacter(name: String?): String {
        // Splitting the trimmed name on runs of whitespace leaves words whose first letters are
        // used. "sample user" gives "SU", a single word gives one letter, and a blank name gives
        // "".
        val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: return ""
        return words.take(2).joinToString("") { it.substring(0, 1) }.uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun removeWhiteSpace(text: String?): String = text?.replace(Regex("\\s+"), "") ?: ""

    /** The website with the prefix, whatever scheme or www. it had. */
    @JvmStatic
    fun modifyString(text: String?, prefix: String): String {
        val bare = (text ?: "").trim().replace(Regex("^(?i)(https?://)?(www\\.)?"), "")
        return prefix + bare
    }

    /** A UPI payment link for a QR code. */
    @JvmStatic
    fun getQRJson(address: String?, name: String?, amount: String?, remark: String?): String {
        // The address, name and remark are percent-encoded, but the amount is appended raw and
        // must already be a plain number. The currency is always INR.
        val uri = StringBuilder("upi://pay?pa=").append(Uri.encode(address ?: "")).append("&pn=").append(Uri.encode(name ?: ""))
        if (!amount.isNullOrEmpty()) uri.append("&am=").append(amount)
        if (!remark.isNullOrEmpty()) uri.append("&tn=").append(Uri.encode(remark))
        return uri.append("&cu=INR").toString()
    }

    /**
     * Gives the first account whose accNum equals the number exactly, or null when there is no
     * list or no match.
     */
    @JvmStatic
    fun getSelectedAccount(accountNumber: String?, accounts: List<AccountModel>?): AccountModel? =
        accounts?.firstOrNull { it.accNum == accountNumber }

    // endregion

    // region masking

    /** All but the last four characters as X. */
    @JvmStatic
    fun maskAccountNumber(number: String?): String {
        val n = number?.trim() ?: return ""
        // Text of four characters or fewer comes back unmasked. "1234567890" gives "XXXXXX7890".
        return if (n.length <= 4) n else "X".repeat(n.length - 4) + n.takeLast(4)
    }

    @JvmStatic
    fun startMaskAccountNumber(number: String?): String = maskAccountNumber(number)

    /** The number with count characters from start as X. */
    @JvmStatic
    fun formatAndMask(number: String?, start: Int, count: Int): String {
        val n = number ?: return ""
        // Nothing is masked when the count is not positive or the start is at or past the end, and
        // the masked run stops at the end of the text. start must not be negative. For example
        // ("9876543210", 2, 4) gives "98XXXX3210".
        if (count <= 0 || start >= n.length) return n
        val end = minOf(n.length, start + count)
        return n.substring(0, start) + "X".repeat(end - start) + n.substring(end)
    }

    /** The characters from start to end (exclusive) replaced by the mask character. */
    @JvmStatic
    fun maskString(text: String?, start: Int, end: Int, mask: Char): String {
        val t = text ?: return ""
        // Both bounds are clamped, the start to 0..length and the end to start..length, so
        // out-of-range or reversed bounds mask less instead of throwing. For example ("abcdef", 4,
        // 10, '*') gives "abcd**".
        val from = start.coerceIn(0, t.length)
        val to = end.coerceIn(from, t.length)
        return t.substring(0, from) + mask.toString().repeat(to - from) + t.substring(to)
    }

    /** The card number in groups of four. */
    @JvmStatic
    fun formatDebitCard(number: String?): String = (number ?: "").replace(" ", "").chunked(4).joinToString(" ")

    /** The card number in groups of four, all but the last four digits as X. */
    @JvmStatic
    fun getMaskedDebitCardNumber(number: String?): String = formatDebitCard(maskAccountNumber(number?.replace(" ", "")))

    /**
     * maskDebitCardNumber and maskCardNumber both give the text of getMaskedDebitCardNumber. A
     * 16-digit card becomes XXXX XXXX XXXX followed by its last four digits.
     */
    @JvmStatic
    fun maskDebitCardNumber(number: String?): String = getMaskedDebitCardNumber(number)

    @JvmStatic
    fun maskCardNumber(number: String?): String = getMaskedDebitCardNumber(number)

    /** The masked Aadhaar number: XXXX XXXX and the digits given. */
    @JvmStatic
    fun maskAdharCardNumber(number: String?): String {
        // Spaces are removed first, so a number with or without spaces shows the same last four
        // digits after the fixed mask.
        val digits = (number ?: "").replace(" ", "")
        return "XXXX XXXX " + digits.takeLast(4)
    }

    // endregion

    // region validation

    /**
     * True for a PIN too easy to guess, which every caller refuses: all digits the same, or a run
     * up or down by one (1111, 1234, 4321).
     */
    @JvmStatic
    fun isSecuredMpin(pin: String?): Boolean {
        val p = pin ?: return false
        // Null, text shorter than two characters and text with any non-digit are never reported as
        // easy.
        if (p.length < 2 || !p.all { it.isDigit() }) return false
        if (p.all { it == p[0] }) return true
        // Easy means every neighbouring pair differs by the same +1, or by the same -1. 1234 has
        // steps {1} and 4321 has {-1}, but 1235 has {1, 2} and 8901 has {1, -9}, so both pass.
        val steps = p.zipWithNext { a, b -> b - a }.toSet()
        return steps == setOf(1) || steps == setOf(-1)
    }

    /**
     * Applies exactly the same rule as isSecuredMpin.
     */
    @JvmStatic
    fun isSecuredMtpin(pin: String?): Boolean = isSecuredMpin(pin)

    /** A passcode the app accepts: not one that isSecuredMpin finds too easy. */
    @JvmStatic
    fun isPasscodeAllowed(passcode: String?): Boolean = !isSecuredMpin(passcode)

    /**
     * The number must be twelve digits whose first digit is 2 to 9. Spaces are not stripped here,
     * so grouped input fails.
     */
    @JvmStatic
    fun isAadhaarNumberValid(number: String?): Boolean = number != null && Regex("^[2-9][0-9]{11}$").matches(number)

    /**
     * The form is five upper-case letters, four digits and one upper-case letter, so lower-case
     * input fails.
     */
    @JvmStatic
    fun isPANNumberValid(number: String?): Boolean = number != null && Regex("^[A-Z]{5}[0-9]{4}[A-Z]$").matches(number)

    /**
     * The form is three upper-case letters followed by seven digits.
     */
    @JvmStatic
    fun isVoterIDValid(number: String?): Boolean = number != null && Regex("^[A-Z]{3}[0-9]{7}$").matches(number)

    /** False, with a message, when nothing but the hint is selected. */
    @JvmStatic
    fun validateSpinner(text: String?, name: String, context: Context?): Boolean {
        // Counts as no choice: blank text, the literal "null", the field's own name, or any text
        // starting with "Select" in any case. With name "Branch", the text "Select Branch" shows
        // "Please select Branch".
        if (text.isNullOrBlank() || text == "null" || text.equals(name, true) || text.startsWith("Select", true)) {
            showToastMessage(context, "Please select $name")
            return false
        }
        return true
    }

    // endregion

    // region random values

    private fun randomDigits(length: Int): String = (1..length).map { random.nextInt(10) }.joinToString("")

    /**
     * Leading zeros are kept, so "004217" is possible and the text always has six characters.
     */
    @JvmStatic
    fun getRandomNumber(): String = randomDigits(6)

    @JvmStatic
    fun getRandomString(length: Int): String {
        // Each upper-case letter and digit is drawn with the same chance; a length below 1 gives
        // "".
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    /** A transaction id: the time to the millisecond and six random digits. */
    @JvmStatic
    fun getTxnId(): String = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date()) + randomDigits(6)

    // endregion
}
