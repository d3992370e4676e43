/*
 * Shows the user's UPI payment QR code and lets them save it or share it as an image. The payee
 * address and name come from fragment arguments or from the hosting LaunchUiSDKActivity's VPA
 * list. createQRFromUPI builds the payload and CreateQRCode draws it into imgQR. Download and
 * share both go through downloadQrCode, which checks storage permission on older Android and hides
 * the controls. It then posts shareOrShowDownloadDialog, which captures the layout, restores the
 * controls and uses the saveToGallery flag set in onClick to pick a saved-image dialog or a send
 * intent.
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
import android.os.Handler
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentMyQrCodeBinding
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.upi.psp.utils.generateQRUrl
import com.cysazo.upi.psp.utils.getAndroidAuthority
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.visible
import com.cysazo.upi.psp.utils.getAppStorageFile
import com.cysazo.upi.psp.utils.getBitmapFromView
import com.cysazo.upi.psp.utils.saveBitmap
import com.cysazo.upi.psp.utils.showDownloadedImageDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class MyQrCodeFragment :
    Hilt_MyQrCodeFragment(R.layout.fragment_my_qr_code), View.OnClickListener,
    EasyPermissions.PermissionCallbacks {
    private lateinit var binding: FragmentMyQrCodeBinding
    /**
     * Holds the last bitmap drawn by CreateQRCode. Saving and sharing capture the whole constRoot
     * layout instead.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Set by onClick before downloadQrCode runs: true shows the downloaded-image dialog, false
     * sends a share intent.
     */
    private var saveToGallery = false
    /**
     * Stays "NA" when no argument or VPA supplies an address. It is shown in txtUpi and passed to
     * generateQRUrl.
     */
    private var upiId = "NA"
    private var payeeName = ""
    /**
     * Exact text encoded in the QR. It is either passed in as the "charset" argument or produced
     * by generateQRUrl.
     */
    private var qrData = ""

    /**
     * this share or show the shared dialog
     */
    private fun shareOrShowDownloadDialog() {
        // Runs after downloadQrCode has hidden the toolbar and buttons, so the capture holds only
        // the QR card. The calls below make those controls visible again.
        val constRoot: ConstraintLayout = binding.constRoot
        val bitmap1 = getBitmapFromView(
            constRoot, false
        )

        visible(binding.toolbar.toolbar)
        visible(binding.lnrDownload)
        visible(binding.lnrShare)

        visible(binding.imgUpiDown)
        // build variant check
        if ("BOM_PRODLibrary".contains("BOM"))
            visible(binding.txtUpiTitle)

        val appStorageFile =
            getAppStorageFile(requireContext(), "/shareDetail")
        // Timestamp file names keep repeated saves from overwriting each other.
        val file = File(appStorageFile, "${System.currentTimeMillis()}.jpg")
        if (bitmap1 != null) {
            val filePath = saveBitmap(bitmap1, file)
            if (saveToGallery) {
                showDownloadedImageDialog(
                    requireActivity(),
                    filePath
                ) { _, dialog ->
                    dialog.setOnDismissListener(MyQrShareDismissListener())
                }
            } else {
                val videoFile = File(filePath)
                // The file is shared through a FileProvider content URI, so the receiving app
                // reads it without direct file-system access.
                val photoURI = FileProvider.getUriForFile(
                    /* context = */ requireContext(),
                    /* authority =*/ requireContext().getAndroidAuthority(),
                    /* file =*/ videoFile
                )
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    try {
                        putExtra(Intent.EXTRA_STREAM, photoURI)
                    } catch (e: Exception) {
                        PspLogger.logError(
                            "MyQRCodeFragment: shareOrShowDownloadDialog(): ",
                            e
                        )
                    }
                    type = "image/png"
                }
                // Uses the nullable context, so nothing is launched if the fragment is detached by
                // the time the posted capture runs.
                context?.startActivity(shareIntent)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions. It calls onPermissionsGranted or
        // onPermissionsDenied and reruns the method annotated with @AfterPermissionGranted for
        // code 1001.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults, this
        )
    }

    /**
     * Left empty because a grant for 1001 already re-invokes downloadQrCode through its
     * annotation.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog is offered only when a permission was permanently denied. A plain
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .build()
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyQrCodeBinding.bind(view)

        // The literal does not contain "EQT", so the else branch runs. The generic UPI logo shows,
        // and the scan-and-pay text stays invisible but keeps its space.
        if ("BOM_PRODLibrary".contains("EQT")) {
            visible(binding.ivBhimUPI)
            gone(binding.ivUPI)
            visible(binding.txtScanAndPay)
        } else {
            gone(binding.ivBhimUPI)
            visible(binding.ivUPI)
            invisible(binding.txtScanAndPay)
        }

        visible(binding.toolbar.imgTopBack)
        visible(binding.toolbar.txtTopTitleLeft)
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.my_qr_code)
        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.lnrDownload.setOnClickListener(this)
        binding.lnrShare.setOnClickListener(this)
        binding.lnrSelectVPA.setOnClickListener(this)

        if (arguments != null) {
            if (requireArguments().containsKey("name")) payeeName =
                requireArguments().getString("name").toString()

            if (requireArguments().containsKey("upiID")) {
                upiId = requireArguments().getString("upiID").toString()
                // When an address is passed in, all compound drawables are removed from txtUpi.
                binding.txtUpi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // With a "charset" argument, the passed string is encoded as is and the VPA picker is
            // disabled, because picking a VPA would regenerate qrData and overwrite it.
            if (requireArguments().containsKey("charset")) {
                qrData = requireArguments().getString("charset").toString()
                binding.lnrSelectVPA.isEnabled = false
                createQRFromUPI(qrData)
            } else {
                createQRFromUPI()
            }

        } else {
            // Without arguments, the first VPA is used and the payee name comes from the first
            // account linked to it. An empty list leaves upiId as "NA".
            if (LaunchUiSDKActivity.vpaList.size > 0) upiId =
                LaunchUiSDKActivity.vpaList[0]
            val customerAllAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(
                upiId
            )
            if (customerAllAccountList.size > 0) payeeName = customerAllAccountList[0].name!!
            createQRFromUPI()
        }

    }

    /**
     * QR Code generator
     */
    fun createQRFromUPI(qrCode: String? = "") {
        // The name is percent-encoded before it goes into the payment URL, so "A B" becomes
        // "A%20B".
        val encodePayeeName =
            Uri.encode(payeeName, Charsets.UTF_8.name())

        val hintMap: HashMap<EncodeHintType, ErrorCorrectionLevel> =
            HashMap<EncodeHintType, ErrorCorrectionLevel>()
        // Level H is the QR standard's highest error-correction level, so the code stays readable
        // when partly obscured.
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

        // Only the argument's emptiness is checked. The text actually encoded is always the qrData
        // field, which onViewCreated has already filled from "charset" when one was passed.
        if (qrCode.isNullOrEmpty()) {
            qrData = generateQRUrl(upiId, encodePayeeName)
        }

        binding.txtUpiName.text = payeeName
        binding.txtUpi.text = upiId
        // Requests 280 by 280 pixels. Nothing is drawn when the fragment has no context.
        context?.let { CreateQRCode(it, qrData, hintMap, 280, 280) }
    }

    /**
     * this method create the QR code for ui
     */
    @SuppressLint("SuspiciousIndentation")
    fun CreateQRCode(
        context: Context, qrCodeData: String, hintMap: Map<EncodeHintType, ErrorCorrectionLevel>,
        qrCodeHeight: Int, qrCodeWidth: Int
    ): Bitmap? {
        try {
            // ZXing returns a module matrix scaled to the requested size, quiet-zone margin
            // included.
            val bitMatrix = MultiFormatWriter().encode(
                qrCodeData, BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeHeight, hintMap
            )
            val bitMatrixWidth = bitMatrix.width
            val bitMatrixHeight = bitMatrix.height
            val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
            for (y in 0 until bitMatrixHeight) {
                val offset = y * bitMatrixWidth
                for (x in 0 until bitMatrixWidth) {
                    // Pixels are stored row by row, so (x, y) sits at index y * width + x; for
                    // width 280, point (5, 2) is index 565. Dark modules use R.color.black and
                    // light ones plain white.
                    pixels[offset + x] =
                        if (bitMatrix[x, y]) ResourcesCompat.getColor(
                            context.resources, R.color.black, null
                        ) else Color.WHITE
                }

            }
            val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
            qrBitmap = bitmap
            // The bitmap reaches the screen here as a side effect. Callers rely on the view, not
            // on the return value.
            val qrImage = binding.imgQR
            qrImage.setImageBitmap(bitmap)

        } catch (e: Exception) {
            e.message!!
        }
        return null
    }


    /**
     * this is used to download or share the my Qr code image for user
     */
    @AfterPermissionGranted(1001)
    private fun downloadQrCode() {

        // Storage permission is checked only up to API 32 (S_V2). On newer versions the capture
        // proceeds without it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            //Permission will be checked
            if (!EasyPermissions.hasPermissions(requireActivity(), *RequestCode.storagePermissionPerms)) {
                EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_camera), 1001,
                    *RequestCode.storagePermissionPerms
                )
                // Returning here leaves the controls visible. If the user grants the permission,
                // @AfterPermissionGranted(1001) calls this method again and the flow resumes.
                return
            }
        }
        //Done Permission checked

        gone(binding.toolbar.toolbar)
        gone(binding.lnrDownload)
        gone(binding.lnrShare)
        gone(binding.imgUpiDown)
        if ("BOM_PRODLibrary".contains("BOM"))
            gone(binding.txtUpiTitle)

        // Posting the capture lets the visibility changes above take effect before the layout is
        // drawn into a bitmap.
        Handler().postDelayed({ shareOrShowDownloadDialog() }, 1)

    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.imgTopBack -> findNavController().popBackStack()

            R.id.lnrDownload -> {
                saveToGallery = true
                downloadQrCode()
            }
            R.id.lnrShare -> {
                saveToGallery = false
                downloadQrCode()
            }
            R.id.lnrSelectVPA -> {
                if (context != null) {
                    showOptionBottomsheetDialog(
                        context as Context, LaunchUiSDKActivity.vpaList, getString(R.string.select_vpa_address)
                    ) {
                        // Picking another VPA refreshes the name from its first account. The call
                        // below then regenerates the payload, because its empty default argument
                        // forces generateQRUrl.
                        upiId = it
                        val customerAllAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(
                            upiId
                        )
                        if (customerAllAccountList.size > 0) payeeName =
                            customerAllAccountList[0].name!!
                        createQRFromUPI()
                    }
                }
            }
        }
    }

}
