/*
 * Lets the user pick one of their own VPAs, enter an amount and optional remarks, validates the
 * input, builds a payment URL with generateQRUrl and navigates to a QR display screen with that
 * URL in a Bundle. CreateQRCode renders a string to a QR bitmap with ZXing and shows a dialog
 * whose two callbacks set isShareMode and qrBitmap before calling checkAndOpenImagePicker. That
 * method saves the bitmap as a PNG and then shares or announces it. Below Android 13 it first
 * needs storage permission through EasyPermissions. When that permission is granted it runs again
 * automatically, because the request code 1001 is shared with its annotation.
 */
package com.cysazo.upi.psp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentGenerateQrCodeBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.PropertyCostInputFilter
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.generateQRUrl
import com.cysazo.upi.psp.utils.getAndroidAuthority
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.validateAmount
import com.cysazo.upi.psp.utils.validateVpaText
import com.cysazo.upi.psp.utils.visible
import com.cysazo.upi.psp.utils.showDownloadedImageDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showQrCodeDialog
import com.cysazo.upi.psp.utils.validateAmountValue
import com.cysazo.upi.psp.utils.getAppStorageFile
import com.cysazo.upi.psp.utils.saveBitmap
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.HashMap
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Hilt entry point that handles its own clicks and receives the EasyPermissions grant and deny
 * callbacks.
 */
@AndroidEntryPoint
class GenerateQrCodeFragment : Fragment(R.layout.fragment_generate_qr_code),
    View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Scoped to the host activity, so fragments of that activity receive the same instance.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Null until onViewCreated binds it; the many binding!! calls below rely on the view still
     * existing.
     */
    var binding: FragmentGenerateQrCodeBinding? = null
    /**
     * Holds the first entry of LaunchUiSDKActivity.vpaList or the bottom-sheet choice, and is
     * passed on under the "upiID" key.
     */
    private var selectedVpa = ""
    /**
     * Copied from the first account whose va equals selectedVpa; if none matches, it keeps its
     * previous value, initially empty.
     */
    private var payeeName = ""
    /**
     * Set by the dialog callbacks; false saves and shows the file path, true sends the saved file
     * through ACTION_SEND.
     */
    private var isShareMode = false
    /**
     * Must be set before checkAndOpenImagePicker runs, since that method dereferences it with !!.
     */
    private var qrBitmap: Bitmap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout id passed to the Fragment
        // constructor.
        binding = FragmentGenerateQrCodeBinding.bind(view)
        binding?.apply {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.generate_qr_code)
            val filter = PropertyCostInputFilter()
            // Assigning a new array replaces any filters the layout declared on the amount field.
            edtAmount.filters = arrayOf<InputFilter>(filter)

            toolbar.imgTopBack.setOnClickListener(this@GenerateQrCodeFragment)
            btnGenerate.setOnClickListener(this@GenerateQrCodeFragment)
            edtVpaAddress.setOnClickListener(this@GenerateQrCodeFragment)
            edtRemarks.disableTextSelection()
            edtVpaAddress.disableTextSelection()
            edtAmount.disableTextSelection()
            edtVpaName.disableTextSelection()
            // Preselects the first VPA; with an empty list the field stays blank and Generate
            // shows the select-VPA toast.
            if (LaunchUiSDKActivity.vpaList.size > 0) {
                selectedVpa = LaunchUiSDKActivity.vpaList.get(0)
                binding!!.edtVpaAddress.setText(selectedVpa)
                // Linear scan that stops at the first account whose va matches, e.g. a VPA listed
                // twice takes the name of its first account.
                for (accounts in LaunchUiSDKActivity.userAccountList) {
                    if (accounts.va.equals(selectedVpa)) {
                        payeeName = accounts.name.toString()
                        break
                    }
                }
            }

        }
    }

    /**
     * Encodes qrCodeData into a BitMatrix of the requested width and height. It then fills a
     * row-major pixel array in which set modules get R.color.black and the rest get white, and
     * shows the result in showQrCodeDialog. For a 300x300 matrix the array holds 90,000 ints, and
     * module (5, 2) lands at index 2*300+5 = 605.
     */
    @SuppressLint("SuspiciousIndentation")
    fun CreateQRCode(
        context: Context,
        qrCodeData: String,
        hintMap: Map<EncodeHintType, ErrorCorrectionLevel>,
        height: Int,
        width: Int
    ): Bitmap? {
        try {
            val matrix = MultiFormatWriter().encode(qrCodeData, BarcodeFormat.QR_CODE, width, height, hintMap)
            val matrixWidth = matrix.width
            val matrixHeight = matrix.height
            val pixels = IntArray(matrixWidth * matrixHeight)
            for (y in 0 until matrixHeight) {
                // Start index of row y in the flat array, as required by setPixels with stride
                // matrixWidth.
                val offset = y * matrixWidth
                for (x in 0 until matrixWidth) {
                    pixels[offset + x] = if (matrix.get(
                            x,
                            y
                        )
                    ) ResourcesCompat.getColor(
                        context.resources,
                        R.color.black,
                        null
                    ) else Color.WHITE
                }
            }
            // ARGB_8888 keeps the full colour value read from the resource.
            val bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
            // Throws if the fragment is detached; the catch below absorbs that like any other
            // failure.
            val activity = activity!!

            // The first callback is the save path (isShareMode false) and the second is the share
            // path (true); both hand over the same bitmap.
            activity.showQrCodeDialog(
                qrCodeData,
                bitmap,
                {
                    isShareMode = false
                    qrBitmap = bitmap
                    checkAndOpenImagePicker()
                },
                {
                    isShareMode = true
                    qrBitmap = bitmap
                    checkAndOpenImagePicker()
                },
            ) { dialogBinding, alertDialog ->
                alertDialog.setOnDismissListener { }
            }
        } catch (e: Exception) {
            // Failures from encoding or from showing the dialog end here, and the method falls
            // through to its return.
            e.message!!
        }
        return null
    }

    /**
     * EasyPermissions calls this method again once every permission requested with code 1001 is
     * granted, so the save or share resumes after the system dialog.
     */
    @AfterPermissionGranted(1001)
    fun checkAndOpenImagePicker() {
        // On API 33 and above no storage permission is checked, and the file is written right
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android Version >= Android 13
            // Each call writes a new timestamped PNG, so repeated taps leave several files.
            val path = saveQrBitmap(qrBitmap!!)
            if (isShareMode) {
                val imageURI = File(path)
                // FileProvider turns the file into a content URI under the authority from
                // getAndroidAuthority. getUriForFile throws IllegalArgumentException if the file
                // is outside the paths configured for that provider.
                val photoURI = FileProvider.getUriForFile(
                    context!!, getAndroidAuthority(context!!), imageURI
                )
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                try {
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        photoURI
                    )
                } catch (e: Exception) {
                    PspLogger.logError("GenerateQRCodeFragment: shareQRCode(): ", e)
                }
                shareIntent.setType("image/png")
                // The intent is started directly rather than through a chooser; with a null
                // context nothing is sent.
                context?.startActivity(shareIntent)
            } else {
                // The toast needs a context, but the downloaded-image dialog is shown in both
                // branches.
                val currentContext = context
                if (currentContext != null) {
                    showToast(currentContext, "QR Code downloaded at $path")
                    activity!!.showDownloadedImageDialog(path) { dialogBinding, alertDialog ->
                        alertDialog.setOnDismissListener { }
                    }
                } else {
                    activity!!.showDownloadedImageDialog(path) { dialogBinding, alertDialog ->
                        alertDialog.setOnDismissListener { }
                    }
                }
            }

        } else {

            // Below API 33 the same save-then-share or save-then-show flow runs only when every
            // permission in storagePermissionPerms is held.
            if (EasyPermissions.hasPermissions(activity!!, *RequestCode.storagePermissionPerms)) {
                // Have permission, do the thing!
                val path = saveQrBitmap(qrBitmap!!)
                if (isShareMode) {
                    val imageURI = File(path)
                    val photoURI = FileProvider.getUriForFile(
                        context!!, getAndroidAuthority(context!!), imageURI
                    )
                    val shareIntent = Intent()
                    shareIntent.setAction(Intent.ACTION_SEND)
                    try {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                    } catch (e: Exception) {
                        PspLogger.logError("GenerateQRCodeFragment: shareQRCode(): ", e)
                    }
                    shareIntent.setType("image/png")
                    context?.startActivity(shareIntent)
                } else {
                    val currentContext = context
                    if (currentContext != null) {
                        showToast(currentContext, "QR Code downloaded at $path")
                        activity!!.showDownloadedImageDialog(path) { dialogBinding, alertDialog ->
                            alertDialog.setOnDismissListener { }
                        }
                    } else {
                        activity!!.showDownloadedImageDialog(path) { dialogBinding, alertDialog ->
                            alertDialog.setOnDismissListener { }
                        }
                    }
                }
            } else {
                // Request storage permission
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_camera),
                    1001,
                    *RequestCode.storagePermissionPerms
                )
            }
        }

    }

    /**
     * Dispatches on view id; clicks from views with no id, or with another id, do nothing.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id != null && id == R.id.imgTopBack) {
            findNavController().popBackStack()
        } else if (id != null && id == R.id.edtVpaAddress) {
            // The selection callback updates the field, selectedVpa and payeeName together, so the
            // later bundle values stay consistent.
            context?.showOptionBottomsheetDialog(
                LaunchUiSDKActivity.vpaList,
                getString(R.string.select_vpa_address)
            ) {
                selectedVpa = it
                binding!!.edtVpaAddress.setText(it)
                for (accounts in LaunchUiSDKActivity.userAccountList) {
                    if (accounts.va.equals(selectedVpa)) {
                        payeeName = accounts.name.toString()
                        break
                    }
                }
            }
        } else if (id != null && id == R.id.btnGenerate) {
            // Becomes true only when every check below passes; each failing check shows exactly
            // one toast.
            var isValid = false

            // Check if Payee VPA is selected
            if (TextUtils.getTrimmedLength(binding!!.edtVpaAddress.text.toString()) == 0) {
                context?.let { showToast(it, getString(R.string.please_select_vpa_address)) }
            } else {
                // Check if edtVpaAddress (Payee VPA field) is selected and validate it
                if (binding!!.edtVpaAddress.isSelected) {
                    val isValidVpa = if (TextUtils.getTrimmedLength(binding!!.edtVpaAddress.text.toString()) == 0) {
                        context?.let { showToast(it, getString(R.string.please_enter_to_vpa)) }
                        false
                    } else {
                        context!!.validateVpaText(binding!!.edtVpaAddress.text.toString().trim())
                    }
                    if (!isValidVpa) {
                        return
                    }
                }

                // Check if amount is valid
                if (TextUtils.getTrimmedLength(binding!!.edtAmount.text.toString()) == 0) {
                    context?.let { showToast(it, getString(R.string.please_enter_amount)) }
                } else if (binding!!.edtAmount.text.toString().trim().toDouble() <= 0.0) {
                    context?.let { showToast(it, getString(R.string.please_enter_valid_amount)) }
                } else if ("BOM_PRODLibrary".contains("BOM")
                    && !validateAmount(binding!!.edtAmount.text.toString().trim(), 2000.00)
                ) {
                    context?.let {
                        showToast(
                            it,
                            getString(R.string.please_enter_amount_in_range_for_qr_2k)
                        )
                    }
                } else if (!validateAmount(binding!!.edtAmount.text.toString().trim(), 100000.00)) {
                    context?.let {
                        showToast(
                            it,
                            getString(R.string.please_enter_amount_in_range_for_qr_1lac)
                        )
                    }
                } else {

                    // Validate the amount format
                    val isValidAmount = binding!!.edtAmount.text.toString().trim().validateAmountValue()
                    if (isValidAmount) {
                        isValid = true // All validations passed
                    } else {
                        context?.let { showToast(it, getString(R.string.please_enter_valid_amount)) }
                    }
                }
            }

            // If all validations pass, generate the QR code
            if (isValid) {
                val payeeVPA = binding!!.edtVpaAddress.text.toString().trim()
                // This local copy shadows the field; the raw name goes into the Bundle and the
                // encoded copy into the URL.
                val payeeName = this.payeeName

                // Handle the remarks field: If empty, use "UPI", otherwise, use the entered value
                val remarks = if (TextUtils.getTrimmedLength(binding!!.edtRemarks.text.toString()) == 0) {
                    Uri.encode("UPI", Charsets.UTF_8.name())
                } else {
                    Uri.encode(binding!!.edtRemarks.text.toString().trim(), Charsets.UTF_8.name())
                }

                val amount = binding!!.edtAmount.text.toString().trim()
                val name = Uri.encode(payeeName, Charsets.UTF_8.name())

                // Error correction hints for the QR code
                val hashMap = HashMap<EncodeHintType, ErrorCorrectionLevel>()
                hashMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

                // The key "charset" carries the full payment URL built from the VPA, encoded name,
                // amount and encoded remarks.
                val data = Bundle()
                data.putString("name", payeeName)
                data.putString("upiID", selectedVpa)
                data.putString("charset", generateQRUrl(payeeVPA, name, amount, remarks))

                // Navigate to the QR code display screen
                findNavController().navigate(R.id.action_generate_qr_my_qr, data)
            }
        }
    }

    override fun onRequestPermissionsResult(

        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {

        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Only permanent denials open the app settings dialog; an ordinary denial leaves the screen
     * unchanged.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // This will display a dialog directing them to enable the permission in app settings
            // properties page.
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Left empty because the annotated checkAndOpenImagePicker already resumes the flow after a
     * grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}


    /**
     * Writes to "<millis>.png" under the app storage folder "/saveQr" and returns the path from
     * saveBitmap. With a null bitmap it returns "", which callers still pass to File and the
     * dialogs.
     */
    private fun saveQrBitmap(bitmap: Bitmap?): String {
        // Save the QR code image in the app storage folder
        val mediaStorageDir = getAppStorageFile(context!!, "/saveQr")
        val fileName = "${System.currentTimeMillis()}.png"
        // Create the file object
        val currentFile = File(mediaStorageDir, fileName)
        // Save the bitmap to the file if it's not null
        var path = ""
        bitmap?.apply {
            path = this.saveBitmap(currentFile)
            debugErrorLog("path>>>", path)
        }
        return path
    }


}
