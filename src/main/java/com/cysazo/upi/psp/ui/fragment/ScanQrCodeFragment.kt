/*
 * Runs the camera QR scanner for UPI payments, then sorts each decoded code and sends it to the
 * mandate-creation screen or the pay-with-QR screen. onViewCreated builds the ZXingScannerView,
 * the scan sound and a fragment-result listener. onResume attaches the result handler and then
 * starts the camera once permission is held, and onPause stops the camera. handleResult sends
 * codes containing "&sign=" straight to handleScanResult, and other codes only after the user
 * confirms in a bottom sheet. handleScanResult tags the parsed parameters with a scan_type of "2",
 * "3" or "4", and navigateToNextScreen rejects type "4" and forwards the rest in a bundle.
 */
package com.cysazo.upi.psp.ui.fragment

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.Result
import app.adapters.DialogWindowUtil
import app.handlers3.MediaPreparedListener
import app.listeners.DialogClickListener
import app.listeners.MultiActionClickListener4
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetInsecureQrBinding
import com.cysazo.upi.psp.databinding.FragmentScanQrCodeBinding
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.utils.TLVParser
import com.cysazo.upi.psp.utils.extractQueryParametersForBharatScan
import com.cysazo.upi.psp.utils.extractQueryParametersFromScanMandate
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.validateKey
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zxing.ZXingScannerView
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.util.Calendar

/**
 * The fragment is its own click listener, scanner result handler and permission-callback target,
 * so one instance takes view taps, decoded codes and permission outcomes.
 */
@AndroidEntryPoint
class ScanQrCodeFragment : Hilt_ScanQrCodeFragment(R.layout.fragment_scan_qr_code), View.OnClickListener
    , ZXingScannerView.ResultHandler, EasyPermissions.PermissionCallbacks {
    // Set in onViewCreated and read with !!, so any access before the view exists throws.
    private var binding: FragmentScanQrCodeBinding? = null

    // Stays null until onViewCreated adds it to frmContent; onResume and onPause reach it through
    // ?., but checkAndOpenImagePicker uses !!.
    var scannerView: ZXingScannerView? = null
    // Starts false and is flipped on each imgFlash tap; the icon always shows the opposite action.
    private var flashOn = false
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // EasyPermissions runs this method again when request code 1001 is granted, so the camera
    // starts without a separate call; the same code is passed to requestPermissions.
    @AfterPermissionGranted(1001)
    fun checkAndOpenImagePicker() {
        if (EasyPermissions.hasPermissions(activity!!, *RequestCode.cameraPermissionPerms)) {
            scannerView!!.startCamera()
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.rationale_camera_1), 1001, *RequestCode.cameraPermissionPerms
            )
        }
    }

    // Called by the scanner with each decoded code; a null result shows a toast and leaves the
    // screen.
    override fun handleResult(result: Result?) {
        result?.text?.toString()
        result?.text?.toString()
        if (result != null) {
            // Only signed QR codes are processed directly; others need the user's confirmation
            if (result.text!!.contains("&sign=")) {
                handleScanResult(result)
            } else {
                // An unsigned code gets a bottom sheet inflated with no parent; the Yes card's
                // listener is given the scan result so the flow can go on from there.
                val dialogBottomSheetInsecureQrBinding =
                    DialogBottomsheetInsecureQrBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        null,
                        false
                    )
                val mDialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
                mDialog.window?.let { DialogWindowUtil.applyWindowFlag(0, it) }
                // Tapping outside does not dismiss the sheet, so the user has to choose one of the
                // two cards.
                mDialog.setCanceledOnTouchOutside(false)
                dialogBottomSheetInsecureQrBinding.apply {
                    cvNo.setOnClickListener(
                        DialogClickListener(5, this@ScanQrCodeFragment, mDialog)
                    )
                    cvYes.setOnClickListener(
                        MultiActionClickListener4(2, mDialog, this@ScanQrCodeFragment, result)
                    )

                }
                mDialog.setContentView(dialogBottomSheetInsecureQrBinding.root)
                mDialog.show()
            }
        } else {
            context?.showToast(getString(R.string.unable_to_scan_qr_code))
            findNavController().popBackStack()
        }
    }

    // Dispatches on view id; any other id does nothing.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.imgFlash -> {
                // For example, with flashOn false a tap turns the torch on and shows ic_flash_off,
                // and the next tap reverses both.
                flashOn = !flashOn
                scannerView?.flash = flashOn
                if (flashOn) {
                    binding!!.imgFlash.setImageResource(R.drawable.ic_flash_off)
                } else {
                    binding!!.imgFlash.setImageResource(R.drawable.ic_flash_on)
                }
            }

            R.id.imgGallery -> {
                findNavController().navigate(R.id.action_scan_to_scan_from_file)
            }
        }
    }

    // Releases the camera while the fragment is paused; onResume starts it again through the
    // permission check.
    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
    }

    // The settings dialog appears only when a permission is permanently denied; otherwise the
    // camera just stays off.
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result to EasyPermissions is what triggers the callbacks and the
        // AfterPermissionGranted rerun.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // The handler is attached before the camera starts, so the first decoded frame already has
        // somewhere to go.
        scannerView?.setResultHandler(this)
        checkAndOpenImagePicker()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentScanQrCodeBinding.bind(view)
        // Routes bundles posted under "request_for_scan" with the same keys navigateToNextScreen
        // builds: mandate goes to mandate creation, a global flag shows a toast and pops, and
        // anything else opens the pay screen with the bundle unchanged.
        setFragmentResultListener("request_for_scan") { requestKey, bundle ->
            if (bundle.getBoolean("extra_is_mandate"))
                findNavController().navigate(R.id.action_scan_to_create_mandate, bundle)
            else {
                if (bundle.getBoolean("extra_is_global")) {
                    context?.showToast(getString(R.string.unable_to_scan_qr_code))
                    findNavController().popBackStack()
                } else {
                    findNavController().navigate(R.id.payWithQrCodeFragment, bundle)

                }
            }
        }
        binding!!.apply {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.scan_any_upi_qr)
            toolbar.imgTopHelp.gone()
            toolbar.imgTopBack.setOnClickListener(this@ScanQrCodeFragment)
            imgFlash.setOnClickListener(this@ScanQrCodeFragment)
            imgGallery.setOnClickListener(this@ScanQrCodeFragment)
        }

        // The scanner view is created in code, added to frmContent, and given a white rounded
        // frame.
        scannerView = ZXingScannerView(activity!!)
        binding!!.frmContent.addView(scannerView)
        scannerView?.setBorderColor(Color.WHITE)
        scannerView?.setBorderStrokeWidth(12)
        scannerView?.setBorderCornerRadius(60)
        scannerView?.setBorderLineLength(150)
        // MediaPlayer.create can return null, so every later use goes through ?.; looping is off
        // so the sound plays once per start.
        mediaPlayer = MediaPlayer.create(context, R.raw.upi_mogo_sec)
        mediaPlayer?.setOnPreparedListener(MediaPreparedListener())
        mediaPlayer?.isLooping = false

    }

    fun navigateToNextScreen(
        isMandate: Boolean,
        qrString: String,
        qrCodeParams: HashMap<String, String>
    ) {
        if (qrCodeParams.containsKey("is_execute")) {
            if (qrCodeParams.containsKey("payeeVa")
                && LaunchUiSDKActivity.vpaList.contains(qrCodeParams.get("payeeVa"))
            ) {
                playScanSound()
                val bundle = bundleOf(
                    "extra_is_mandate" to isMandate,
                    "extra_scan_url" to qrString,
                    "extra_qr_params" to qrCodeParams
                )
                if (bundle.getBoolean("extra_is_mandate"))
                    findNavController().navigate(R.id.action_scan_to_create_mandate, bundle)
                else {
                    findNavController().navigate(R.id.payWithQrCodeFragment, bundle)
                }
            } else {
                activity!!.showErrorInfoDialog(
                    getString(R.string.you_are_not_allowed_to_execute_this_mandate)
                )
                findNavController().popBackStack()
            }
        } else {
            // scan_type "4" (upiGlobal links and 000201 codes without '@') is rejected here with a
            // toast. Types "2" and "3" play the sound and navigate.
            if (qrCodeParams["scan_type"].equals("4")) {
                context?.showToast(getString(R.string.unable_to_scan_qr_code))
                findNavController().popBackStack()
            } else {
                playScanSound()
                val bundle = bundleOf(
                    "extra_is_mandate" to isMandate,
                    "extra_scan_url" to qrString,
                    "extra_qr_params" to qrCodeParams
                )
                if (bundle.getBoolean("extra_is_mandate"))
                    findNavController().navigate(R.id.action_scan_to_create_mandate, bundle)
                else {
                    findNavController().navigate(R.id.payWithQrCodeFragment, bundle)
                }
            }
        }
    }

    fun handleScanResult(result: Result?) {
        // The !! means a null result or text throws here rather than returning.
        if (!result?.text!!.contains("upi://")) {

            if (result?.text!!.contains("upiGlobal://")) {
                val qrCodeParams = HashMap<String, String>()
                qrCodeParams["scan_type"] = "4"
                navigateToNextScreen(false, result.text.toString(), qrCodeParams);
            } else if (result.text.startsWith("000201") && result.text.contains("@")) {

                var isValid = true;

                // The error callback is registered before getParsedTLVData, so any parse error
                // during that call marks the code invalid and it ends in a toast and pop.
                TLVParser.setTlvParsingErrorCallBack {
                    isValid = false

                }

                val parsedData = TLVParser.getParsedTLVData(result.text!!)
                if (isValid) {
                    parsedData.toString()
                    if (parsedData.isNotEmpty()) {

                        val qrCodeParams =
                            extractQueryParametersForBharatScan(parsedData)
                        // The code is tagged type "2", and only proceeds if validateKey accepts
                        // "pa"; otherwise the invalid-merchant dialog is shown and the screen
                        // pops.
                        qrCodeParams["scan_type"] = "2"
                        qrCodeParams.toString()
                        if (validateKey("pa", qrCodeParams)) {
                            navigateToNextScreen(false, result.text.toString(), qrCodeParams);
                        } else {
                            activity!!.showErrorInfoDialog(
                                getString(R.string.invalid_merchant_please_try_with_another_qr)
                            )
                            findNavController().popBackStack()
                        }
                    } else {
                        context?.showToast(getString(R.string.unable_to_scan_qr_code))
                        findNavController().popBackStack()
                    }
                } else {
                    context?.showToast(getString(R.string.unable_to_scan_qr_code))
                    findNavController().popBackStack()
                }
            } else if (!result.text.startsWith("000201")) {
                // This branch shows the dialog but does not pop, so the scan screen stays open.
                requireActivity().showErrorInfoDialog("Invalid QR, Please try again with another QR")
            } else {
                // A 000201 code without '@' is tagged type "4", so navigateToNextScreen turns it
                // away.
                val qrCodeParams = HashMap<String, String>()
                TLVParser.getParsedTLVData(result.text!!).toString()
                qrCodeParams["scan_type"] = "4"
                navigateToNextScreen(false, result.text.toString(), qrCodeParams);
            }
        } else {
            var isMandate = false
            var qrCodeParams = HashMap<String, String>()

            // mandate is checked before collect; both set isMandate, and collect also adds
            // is_execute so the payee-VPA check applies.
            if (result.text.contains("upi://mandate?")) {
                qrCodeParams = extractQueryParametersFromScanMandate(result.text)
                isMandate = true
            } else if (result.text.contains("upi://collect?")) {
                qrCodeParams = extractQueryParametersFromScanMandate(result.text)
                isMandate = true
                qrCodeParams.put("is_execute", "true")
            } else {
                qrCodeParams = extractQueryParametersFromScanMandate(result.text)
            }
            qrCodeParams["scan_type"] = "3"
            // Mandate and collect links skip the "pa" check; plain payment links need it.
            if (isMandate || validateKey("pa", qrCodeParams)) {
                if (validateKey("QRexpire", qrCodeParams)) {

                    val currentTime = Calendar.getInstance()
                    // QRexpire is parsed with an ISO offset pattern. A null parse result still
                    // lets the code through, a time later than now proceeds, and an earlier one
                    // shows the expired dialog and pops.
                    val qrTime =
                        DateTimeHelper.toCalendar(
                            qrCodeParams.get("QRexpire").toString(), "yyyy-MM-dd'T'HH:mm:ssXXX"
                        )
                    if (qrTime == null || qrTime.after(currentTime)) {
                        navigateToNextScreen(isMandate, result.text.toString(), qrCodeParams);
                    } else {
                        requireActivity().showErrorInfoDialog(
                            getString(R.string.qr_code_expired_please_try_with_another_qr)
                        )
                        findNavController().popBackStack()
                    }
                } else {
                    navigateToNextScreen(isMandate, result.text.toString(), qrCodeParams);
                }
            } else {
                requireActivity().showErrorInfoDialog(
                    getString(R.string.invalid_merchant_please_try_with_another_qr)
                )
                findNavController().popBackStack()
            }

        }
    }


    // Called just before navigation; in the else branch it starts the player and stops it after
    // 2000 ms on the main dispatcher.
    fun playScanSound() {

        if ("DEMO_PRODLibrary".contains("POSTPAY")||"DEMO_PRODLibrary".contains("UNITY")){

        }else{
            mediaPlayer?.start()

            // Stop the scan sound after two seconds
            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                mediaPlayer?.stop()
            }
        }


    }
}
