/*
 * Shows one mandate passed in as JSON fragment arguments: it fills the detail labels, draws a QR
 * code for it and routes the user to mandate actions. onViewCreated parses the mandate, renders
 * the QR through CreateQRCode, sets expireAfter and then calls updateActionVisibility, which picks
 * the visible buttons from the payee flag, mode, frequency, expiry and revocation fields. Download
 * and share both go through downloadQrCode, which may ask for storage permission first. It then
 * hides the action rows and posts saveAndShareQrCode, which captures the QR panel, restores the
 * rows, saves a file, and shows a dialog or sends a share intent depending on showDownloadDialog.
 * onFinish handles SDK completion responses by showing an error or redirecting to device binding.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.MandateDetails
import com.cysazo.network.ErrorCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentMandateDetailsBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.upi.psp.utils.generateMyMandateQRUrl
import com.cysazo.upi.psp.utils.getAndroidAuthority
import com.cysazo.upi.psp.utils.getColorForMandateStatus
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.visible
import com.cysazo.upi.psp.utils.getBitmapFromView
import com.cysazo.upi.psp.utils.getAppStorageFile
import com.cysazo.upi.psp.utils.saveBitmap
import com.cysazo.upi.psp.utils.showDownloadedImageDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Hilt entry point so activityViewModels can obtain the injected AuthViewModel; the fragment is
 * itself the click listener, the SDK completion handler and the EasyPermissions callback target.
 */
@AndroidEntryPoint
class MandateDetailFragment :
    Fragment(R.layout.fragment_mandate_details), CompletionHandler, View.OnClickListener,
    EasyPermissions.PermissionCallbacks {
    /**
     * Bound in onViewCreated; most uses are null-safe, but saveAndShareQrCode dereferences it with
     * !! and so needs the view to still exist.
     */
    private var binding: FragmentMandateDetailsBinding? = null
    /**
     * Stays null when the "extra_mandate_detail" argument is absent or empty, in which case
     * onViewCreated leaves every label at its layout default.
     */
    private var mandateDetails: MandateDetails? = null
    /**
     * Read from "extra_is_payee_mandate"; selects the payee or payer branch of
     * updateActionVisibility and is passed on to the action screen.
     */
    private var isPayeeMandate = false
    private var qrBitmap: Bitmap? = null
    /**
     * Set by onClick just before downloadQrCode; saveAndShareQrCode reads it later to choose
     * between the downloaded-image dialog (true) and a share intent (false).
     */
    private var showDownloadDialog: Boolean = false
    private val authViewModel: AuthViewModel by activityViewModels()
    private var bankRrn: String = ""
    /**
     * Must be filled before updateActionVisibility runs, because both branches compare it with
     * R.string.expired to hide actions on expired mandates.
     */
    private var expireAfter: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Wires the toolbar and every action button to onClick, then renders the mandate only if a
     * non-empty JSON argument was supplied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated by the Fragment(layout) constructor rather than
        // inflating a new one.
        binding = FragmentMandateDetailsBinding.bind(view)
        binding?.apply {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.mandate_details)
            toolbar.imgTopBack.setOnClickListener(this@MandateDetailFragment)

            lnrDownload.setOnClickListener(this@MandateDetailFragment)
            lnrShare.setOnClickListener(this@MandateDetailFragment)
            btnUpdate.setOnClickListener(this@MandateDetailFragment)
            btnSuspend.setOnClickListener(this@MandateDetailFragment)
            btnReactivate.setOnClickListener(this@MandateDetailFragment)
            btnRevoke.setOnClickListener(this@MandateDetailFragment)
            btnExecute.setOnClickListener(this@MandateDetailFragment)
            btnRevokeMandate.setOnClickListener(this@MandateDetailFragment)
            btnHistory.setOnClickListener(this@MandateDetailFragment)
        }

        // Checks that arguments exist and that the key is present before reading it, so a fragment
        // opened without the extra shows an empty screen instead of throwing.
        if (arguments != null && requireArguments().containsKey("extra_mandate_detail")) {
            val str = arguments?.getString("extra_mandate_detail")
            if (!str.isNullOrEmpty()) {
                mandateDetails = Gson().fromJson(str, MandateDetails::class.java)
                isPayeeMandate = arguments?.getBoolean("extra_is_payee_mandate") ?: false
                bankRrn = arguments?.getString("extra_bank_rrn").toString()

                // Uses the first VPA of the activity's shared list, or an empty string when the
                // list is empty; the same value feeds the account lookup and the QR payload.
                val selectedVpa = if (LaunchUiSDKActivity.vpaList.size > 0) LaunchUiSDKActivity.vpaList[0] else ""
                // The cast requires the host to be LaunchUiSDKActivity; any other host throws
                // ClassCastException here.
                val customerAllAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
                // The second argument of Uri.encode is the set of characters left unescaped, so
                // only U, T, F, '-' and '8' are added to the default allowed set; a name like "A
                // B" becomes "A%20B".
                val firstAccountName = Uri.encode(
                    if (customerAllAccountList.size > 0) customerAllAccountList[0].name.toString() else "", "UTF-8"
                )

                val hintMap = HashMap<EncodeHintType, ErrorCorrectionLevel>()
                // Level H is the highest QR error-correction level, letting the code still scan
                // with roughly 30% of it damaged or covered.
                hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                val qrText = generateMyMandateQRUrl(mandateDetails, selectedVpa, firstAccountName)
                context?.let {
                    // The QR is requested at 550 by 550; the result is stored in qrBitmap and
                    // shown in imgMandateQr as side effects, so the return value is not used.
                    CreateQRCode(it, qrText, hintMap, 550, 550)
                }

                expireAfter = DateTimeHelper.getExpireAfter(requireActivity(), mandateDetails?.validityEnd.toString(), "yyyy-MM-dd")
                binding?.txtExpiredAfter?.text = getString(R.string.format_value_placeholder, expireAfter)
                binding?.txtMandateName?.text = getString(R.string.format_value_placeholder, mandateDetails?.mandateName)
                binding?.txtMandateNameQr?.text = mandateDetails?.mandateName.toString()
                // Called only after expireAfter is computed on the line above, since the
                // visibility rules depend on it.
                updateActionVisibility()
                binding?.txtRRN?.text = ""
                binding?.txtPayerVpaValue?.text = getString(R.string.format_value_placeholder, "${mandateDetails?.payerVA}\n ${maskAccount(mandateDetails?.payerAccount.toString())}")
                binding?.txtPayerVpaValueQR?.text = mandateDetails?.payerVA.toString()
                binding?.txtPayeeVpaValue?.text = getString(R.string.format_value_placeholder, mandateDetails?.payeeVA)
                binding?.txtPayerName?.text = getString(R.string.format_value_placeholder, mandateDetails?.payerName)
                binding?.txtPayeeName?.text = getString(R.string.format_value_placeholder, mandateDetails?.payeeName)
                binding?.txtAmountRule?.text = getString(R.string.format_value_placeholder, mandateDetails?.amountRule)

                // The debit-rule row appears only for a non-empty rule; otherwise it is hidden and
                // given "-" as a placeholder.
                if (mandateDetails?.debitRule != null && mandateDetails?.debitRule?.isNotEmpty() == true) {
                    binding?.lnrDebitRule?.visible()
                    binding?.txtDebitRule?.text = getString(R.string.format_value_placeholder, mandateDetails?.debitRule)
                } else {
                    binding?.lnrDebitRule?.gone()
                    binding?.txtDebitRule?.text = getString(R.string.format_value_placeholder, "-")
                }
                binding?.txtRRN?.text = getString(R.string.format_value_placeholder, bankRrn)
                // Validity dates arrive as yyyy-MM-dd and are shown as dd/MM/yyyy.
                binding?.txtStartDate?.text = getString(R.string.format_value_placeholder, DateTimeHelper.DateConverter(mandateDetails?.validityStart.toString(), "yyyy-MM-dd", "dd/MM/yyyy"))
                binding?.txtEndDate?.text = getString(R.string.format_value_placeholder, DateTimeHelper.DateConverter(mandateDetails?.validityEnd.toString(), "yyyy-MM-dd", "dd/MM/yyyy"))
                binding?.txtAmount?.text = getString(R.string.format_value_placeholder, getString(R.string.Rs_amount, mandateDetails?.amount))
                // Only the exact uppercase value "MAX" relabels the amount heading; other rules
                // keep the layout's label.
                if (mandateDetails?.amountRule == "MAX") {
                    binding?.txtAmounthead?.text = "Amount Upto"
                }
                binding?.txtFrequency?.text = getString(R.string.format_value_placeholder, mandateDetails?.frequency)
                binding?.txtTranID?.text = getString(R.string.format_value_placeholder, mandateDetails?.txnId)
                binding?.txUMN?.text = getString(R.string.format_value_placeholder, mandateDetails?.umn)
                // The status row shows only for a non-empty status, coloured by
                // getColorForMandateStatus.
                if (mandateDetails?.mandateStatus != null && mandateDetails?.mandateStatus?.isNotEmpty() == true) {
                    binding?.lnrStatus?.visible()
                    binding?.txtStatus?.text = getString(R.string.format_value_placeholder, mandateDetails?.mandateStatus)
                    binding?.txtStatus?.setTextColor(
                        getColorForMandateStatus(
                            requireContext(),
                            mandateDetails?.mandateStatus.toString()
                        )
                    )
                } else {
                    binding?.lnrStatus?.gone()
                }
                // Creation time arrives as an ISO-style UTC timestamp with milliseconds and is
                // shown as dd/MM/yy HH:mm:ss.
                binding?.txtCreateDate?.text = getString(R.string.format_value_placeholder, DateTimeHelper.DateConverter(mandateDetails?.createdDate.toString(), "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "dd/MM/yy HH:mm:ss"))
                binding?.txtNote?.text = getString(R.string.format_value_placeholder, mandateDetails?.note)

                //View Qr block
                if (mandateDetails?.mandateStatus != null && mandateDetails?.mandateStatus?.isNotEmpty() == true && mandateDetails?.mandateStatus!!.contains("Revoked")) {
                    binding?.lnrQr?.gone()
                } else {
                    binding?.lnrQr?.visible()
                }

                // 'No. of debits' Visibility
                if (mandateDetails?.frequency.toString() == "ONETIME") {
                    binding?.lnrNoOfDebits?.gone()
                    binding?.lnrRemainingDebits?.gone()
                } else {
                    if (mandateDetails?.executedMandates != null) {
                        if (mandateDetails?.executedMandates?.totalExecuted != null && mandateDetails?.executedMandates?.totalExecuted?.isNotEmpty() == true) {
                            binding?.txtNoOfDebitsValue?.text = getString(R.string.format_value_placeholder, mandateDetails?.executedMandates?.totalExecuted)
                            binding?.lnrNoOfDebits?.visible()
                        } else {
                            binding?.lnrNoOfDebits?.gone()
                        }
                        // 'Remaining debits' Visibility
                        if (mandateDetails?.executedMandates?.remainingMandates != null && mandateDetails?.executedMandates?.remainingMandates?.isNotEmpty() == true) {
                            binding?.txtRemainingDebits?.text = getString(R.string.format_value_placeholder, mandateDetails?.executedMandates?.remainingMandates)
                            binding?.lnrRemainingDebits?.visible()
                        } else {
                            binding?.lnrRemainingDebits?.gone()
                        }
                    }
                }
                if (mandateDetails?.mandateStatus.toString().equals("Rejected", ignoreCase = true)) {
                    binding?.lnrQr?.gone()
                }
                if (mandateDetails?.mandateStatus.toString().equals("Active", ignoreCase = true)) {
                }
                // The history button is hidden for every mandate here, so its onClick branch is
                // reachable only if something else shows it.
                binding?.btnHistory?.gone()
            }
        }
    }

    /**
     * Decides which action rows are visible; saveAndShareQrCode also calls it to restore the rows
     * after downloadQrCode hid them.
     */
    private fun updateActionVisibility() {
        if (isPayeeMandate) {
            binding?.lnrMandateOptions?.gone()
            // Payee actions need mode "Active" or "update" (either case) and an unexpired mandate;
            // otherwise the payee row is hidden.
            if ((mandateDetails?.mandateMode.equals("Active", ignoreCase = true) ||
                    mandateDetails?.mandateMode.equals("update", ignoreCase = true)) &&
                !expireAfter.equals(activity?.getString(R.string.expired))
            ) {
                binding?.lnrPayeeOptions?.visible()
            } else {
                binding?.lnrPayeeOptions?.gone()
            }
        } else {
            if (!mandateDetails?.initiatedBy.equals(Constants.USER_PAYEE) && "ACME_PRODLibrary".contains("CONTOSO")) {
                mandateDetails?.frequency.equals("ONETIME")
            }
            // The update button and its divider are always hidden for the payer.
            binding?.btnUpdate?.gone()
            binding?.viewUpdate?.gone()
            // One-time mandates cannot be suspended or reactivated, so both buttons go.
            if (mandateDetails?.frequency.toString() == "ONETIME") {
                binding?.btnSuspend?.gone()
                binding?.btnReactivate?.gone()
                binding?.viewSuspend?.gone()
            } else {
                binding?.viewSuspend?.visible()
                // Case-sensitive: only the exact mode "Suspend" swaps Suspend for Reactivate.
                if (mandateDetails?.mandateMode.equals("Suspend")) {
                    binding?.btnReactivate?.visible()
                    binding?.btnSuspend?.gone()
                } else {
                    binding?.btnReactivate?.gone()
                    binding?.btnSuspend?.visible()
                }
            }
            // The payer row shows for an Active, unexpired mandate whose revokeable is not "N",
            // mcc is not "7322" and purposeCode is not "01", or for a Suspend mandate passing the
            // revokeable and mcc checks alone. Null fields compare unequal, so they pass these
            // exclusions. Example: Active, revokeable "Y", purposeCode "14" shows it; Suspend with
            // revokeable "N" hides it.
            if ((mandateDetails?.mandateMode.equals("Active", ignoreCase = true) &&
                !expireAfter.equals(activity?.getString(R.string.expired)) &&
                !mandateDetails?.revokeable.equals("N") &&
                !mandateDetails?.mcc.equals("7322") &&
                !mandateDetails?.purposeCode.equals("01")) ||
                (mandateDetails?.mandateMode.equals("Suspend") &&
                    !mandateDetails?.revokeable.equals("N") &&
                    !mandateDetails?.mcc.equals("7322"))
            ) {
                binding?.lnrMandateOptions?.visible()
            } else {
                binding?.lnrMandateOptions?.gone()
            }
            binding?.lnrPayeeOptions?.gone()
        }
    }

    /**
     * Routes clicks by view id; btnRevoke and btnRevokeMandate both open the action screen with
     * "REVOKE".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.lnrDownload -> {
                // Marks this run as a download so the saved image is shown in a dialog rather than
                // shared.
                showDownloadDialog = true
                downloadQrCode()
            }

            R.id.lnrShare -> {
                showDownloadDialog = false
                downloadQrCode()
            }

            R.id.btnUpdate -> {
                openMandateAction("UPDATE")
            }

            R.id.btnSuspend -> {
                openMandateAction("SUSPEND")
            }

            R.id.btnReactivate -> {
                openMandateAction("REACTIVATE")
            }

            R.id.btnRevoke -> {
                openMandateAction("REVOKE")
            }

            R.id.btnExecute -> {
                openMandateAction("EXECUTE")
            }

            R.id.btnRevokeMandate -> {
                openMandateAction("REVOKE")
            }

            R.id.btnHistory -> {
                val bundle = Bundle()
                // Passes the mandate on re-serialized as JSON under the same key this screen
                // reads.
                bundle.putString("extra_mandate_detail", Gson().toJson(mandateDetails))
                findNavController().navigate(R.id.action_mandate_detail_to_mandate_history, bundle)
            }
        }
    }

    /**
     * Re-serializes the current mandate with the action name and payee flag so the create-mandate
     * destination can run the chosen action on it.
     */
    private fun openMandateAction(action: String) {
        val bundle = Bundle()
        bundle.putString("extra_mandate_action", action)
        bundle.putBoolean("extra_is_payee_mandate", isPayeeMandate)
        bundle.putString("extra_mandate_detail", Gson().toJson(mandateDetails))
        findNavController().navigate(R.id.action_mandate_detail_to_create_mandate, bundle)
    }

    /**
     * EasyPermissions calls this method again automatically once request 1001 is fully granted,
     * which resumes the download after the permission prompt.
     */
    @AfterPermissionGranted(1001)
    private fun downloadQrCode() {
        // Storage permission is requested only on API 32 and below; newer versions go straight to
        // the capture.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (!EasyPermissions.hasPermissions(requireActivity(), *RequestCode.storagePermissionPerms)) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_camera),
                    1001,
                    *RequestCode.storagePermissionPerms
                )
                // Stops here until the permission result arrives; the annotation re-enters the
                // method on grant.
                return
            }
        }
        qrBitmap.toString()
        // Hides buttons and shows the logo so the captured image holds only the QR panel;
        // saveAndShareQrCode reverses this after the capture.
        binding?.apply {
            btnHistory.gone()
            lnrOptions.gone()
            lnrMandateOptions.gone()
            lnrPayeeOptions.gone()
            llBhimLogo.visible()
        }
        // Let the layout change settle before capturing the QR view
        view?.postDelayed({ saveAndShareQrCode(this) }, 2)
    }

    /**
     * Encodes the text with ZXing and paints each module black or white into an ARGB bitmap; any
     * encoding exception is caught, leaving the image view unchanged.
     */
    fun CreateQRCode(context: Context, qrCodeData: String, hintMap: Map<EncodeHintType, ErrorCorrectionLevel>, qrCodeheight: Int, qrCodewidth: Int): Bitmap? {
        try {
            val codeWriter = MultiFormatWriter()
            val bitMatrix = codeWriter.encode(qrCodeData, BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, hintMap)
            val bitMatrixWidth = bitMatrix.width
            val bitMatrixHeight = bitMatrix.height
            // Pixels are row-major: (x, y) sits at y * width + x, so at width 550 the pixel (3, 2)
            // is index 1103.
            val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
            val colorBlack = ResourcesCompat.getColor(context.resources, R.color.black, null)

            for (y in 0 until bitMatrixHeight) {
                val offset = y * bitMatrixWidth
                for (x in 0 until bitMatrixWidth) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) colorBlack else Color.WHITE
                }
            }
            val imageBitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
            // Stride equals the matrix width because the pixel array holds whole rows with no
            // padding.
            imageBitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
            qrBitmap = imageBitmap // Store the bitmap for later use
            qrBitmap.toString()

            // Update QR code ImageView
            binding?.imgMandateQr?.setImageBitmap(imageBitmap)
            return null
        } catch (e: Exception) {
            e.message!!
            return null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Hides the activity's progress indicator first, then shows a dialog for UA102 or redirects to
     * device binding for codes in DEVICE_BINDING_ERROR_RESPONSE; other responses change nothing on
     * screen, and exceptions are logged.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        response.toString()
        (activity as LaunchUiSDKActivity).hideProgress()
        try {
            if (response.response == ErrorCodes.UA102.errorCode) {
                showErrorInfoDialog(requireContext(), response.message)
            } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
            }
        } catch (e: Exception) {
            PspLogger.logError("MandateDetailFragment: onFinish(): ", e)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial opens the app-settings dialog; an ordinary denial leaves the
        // screen as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    companion object {
        /**
         * Runs from the runnable posted by downloadQrCode; it captures lnrQr before restoring the
         * hidden rows, since restoring first would put the buttons in the image.
         */
        fun saveAndShareQrCode(context: MandateDetailFragment) {
            val bitmap = getBitmapFromView(context.binding!!.lnrQr, true)
            context.binding?.lnrOptions?.visible()
            context.binding?.llBhimLogo?.gone()
            context.updateActionVisibility()
            val folder = getAppStorageFile(context.requireContext(), "/shareDetail")
            // Millisecond timestamps keep file names distinct across repeated saves.
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val pictureFile = File(folder, fileName)
            // If the view could not be captured, nothing is saved and no dialog or share happens.
            if (bitmap != null) {
                val imageFileName = saveBitmap(bitmap, pictureFile)
                if (context.showDownloadDialog) {
                    showDownloadedImageDialog(context.requireActivity(), imageFileName) { _, dialog ->
                        dialog.setOnDismissListener(MandateShareDismissListener())
                    }
                } else {
                    val attachment = File(imageFileName)
                    // FileProvider returns a content URI for the saved file; the authority must
                    // match a provider declared by the app, or this call throws.
                    val attachUri: Uri = FileProvider.getUriForFile(context.requireContext(), getAndroidAuthority(context.requireContext()), attachment)
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    try {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, attachUri)
                    } catch (e: Exception) {
                        PspLogger.logError("MandateDetailFragment: shareOrShowDownloadDialog(): ", e)
                    }
                    shareIntent.type = "image/png"
                    // Sends the intent directly without a chooser; if the fragment is detached,
                    // context is null and nothing starts.
                    context.context?.startActivity(shareIntent)
                }
            }
        }
    }
}
