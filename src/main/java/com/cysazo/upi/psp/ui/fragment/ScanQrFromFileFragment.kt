/*
 * Lets the user pick an image from the device, shows it in a crop view and decodes a QR code from
 * it with ZXing, then on a button press classifies the decoded text and sends it back to the
 * previous screen as a fragment result. Control flows from onViewCreated, which opens the picker
 * straight away, to the picker callback, which loads the image and calls scanCroppedImage; that
 * decodes the bitmap through tryParse and stores scannedResult. The scan button's click handler
 * reads scannedResult, builds a parameter map and a bundle under the key "request_for_scan", and
 * pops the back stack. The binding, the stored result and the media player are shared across these
 * callbacks, so the picker and crop callbacks rely on onViewCreated having set the binding first.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.handlers3.MediaPreparedListener
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.LoadCallback
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentScanQrFromFileBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.utils.TLVParser
import com.cysazo.upi.psp.utils.extractQueryParametersForBharatScan
import com.cysazo.upi.psp.utils.extractQueryParametersFromScanMandate
import com.cysazo.upi.psp.utils.logPspError
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.validateKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Fragment that drives the pick, decode and return flow; it is its own click listener for the back
 * arrow and the scan button.
 */
@AndroidEntryPoint
class ScanQrFromFileFragment : Hilt_ScanQrFromFileFragment(R.layout.fragment_scan_qr_from_file),
    View.OnClickListener {

    /**
     * Last decoded QR result; cleared at the start of every decode attempt and left null when
     * decoding fails, so the scan button does nothing until a decode succeeds.
     */
    private var scannedResult: Result? = null
    /**
     * Set in onViewCreated and read with !!, so every method that uses it must run after the view
     * exists.
     */
    internal var binding: FragmentScanQrFromFileBinding? = null

    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Confirmation sound; created per view and dropped to null in onDestroyView, which lets
     * playSoundForDuration tell whether the player it captured is still current.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    val getContent: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        // Load the picked image into the crop view, then try to decode it
        binding!!.cropImageView.load(uri).execute(object : LoadCallback {
            // Once the image is shown, decoding starts automatically.
            override fun onSuccess() {
                scanCroppedImage()
            }

            // A failed image load leaves the screen instead of showing an empty crop view.
            override fun onError(e: Throwable?) {
                findNavController().popBackStack()
                logPspError("ScanQrFromFileFragment::  getContent(): exception:$e")
            }
        })
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentScanQrFromFileBinding.bind(view)
        binding!!.run {
            toolbar.txtTopTitle.text = getString(R.string.scan_qr_code)
            buttonScan.setOnClickListener(this@ScanQrFromFileFragment)
            toolbar.imgTopBack.setOnClickListener(this@ScanQrFromFileFragment)
        }

        // The picker opens as soon as the view is ready, so the screen starts with the gallery
        // rather than an empty view.
        checkAndOpenImagePicker()

        // MediaPlayer.create returns null when it cannot create the player, hence the null checks
        // that follow.
        mediaPlayer = MediaPlayer.create(context, R.raw.upi_mogo_sec)
        if (mediaPlayer != null) {
            mediaPlayer!!.setOnPreparedListener(
                MediaPreparedListener()
            )
        }

        mediaPlayer?.isLooping = false

        // Turns off the crop frame in the view.
        binding!!.cropImageView.setCropEnabled(false)
    }

    override fun onDestroyView() {
        // A clip still playing is released by playSoundForDuration once its playback stops.
        if (mediaPlayer?.isPlaying != true) mediaPlayer?.release()
        // Dropping the reference makes a pending playSoundForDuration coroutine release its
        // captured player instead of only stopping it.
        mediaPlayer = null
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.button_scan -> {
                // Taps before a successful decode are ignored.
                val rawResult = scannedResult ?: return

                var isMandate = false

                var queryParamsOnScanContent = HashMap<String, String>()

                val scanUrl: String

                if (rawResult.text.contains("upi://")) {

                    if (rawResult.text.contains("upi://mandate?")) {
                        queryParamsOnScanContent =
                            extractQueryParametersFromScanMandate(rawResult.text)
                        queryParamsOnScanContent["qrMedium"] = "01"
                        isMandate = true
                    } else if (rawResult.text.contains("upi://collect?")) {
                        queryParamsOnScanContent =
                            extractQueryParametersFromScanMandate(rawResult.text)

                        queryParamsOnScanContent["is_execute"] = "true"
                        queryParamsOnScanContent["qrMedium"] = "01"

                        isMandate = true
                    } else {
                        queryParamsOnScanContent =
                            extractQueryParametersFromScanMandate(rawResult.text)
                        queryParamsOnScanContent["qrMedium"] = "01"
                    }
                    // Overwrites any "scan_type" that the extracted parameters already held.
                    queryParamsOnScanContent["scan_type"] = "3"

                    when {
                        isMandate || validateKey("pa", queryParamsOnScanContent) -> {

                            // An expiry exactly equal to now counts as expired because the test is
                            // !after; an expiry string that fails to parse gives null and is
                            // treated as not expired.
                            if (validateKey("QRexpire", queryParamsOnScanContent)) {

                                val expiryStr = queryParamsOnScanContent["QRexpire"].toString()
                                val expiryDate = DateTimeHelper.toCalendar(
                                    expiryStr,
                                    "yyyy-MM-dd'T'HH:mm:ssXXX"
                                )
                                val currentDate = Calendar.getInstance()
                                var isExpired = false

                                if (expiryDate != null) {
                                    isExpired =
                                        !expiryDate.after(currentDate)
                                }

                                if (isExpired) {
                                    activity!!.showErrorInfoDialog(
                                        getString(R.string.qr_code_expired_please_try_with_another_qr)
                                    )
                                    findNavController().popBackStack()
                                    return
                                }
                            }

                            scanUrl = rawResult.text.toString()
                        }

                        else -> {
                            activity!!.showErrorInfoDialog(
                                getString(R.string.invalid_merchant_please_try_with_another_qr)
                            )
                            findNavController().popBackStack()
                            return
                        }
                    }
                } else if (rawResult.text.contains("upiGlobal://")) {
                    // No parameters are parsed for this kind of link; only the scan type is set.
                    queryParamsOnScanContent["scan_type"] = "4"
                    scanUrl = rawResult.text.toString()
                } else if (rawResult.text.startsWith("000201") && rawResult.text.contains("@")) {
                    // Bharat QR: TLV payload, the parser reports failures through the callback
                    var parsed = true

                    // The error callback is assigned on the shared TLVParser before parsing and
                    // stays assigned afterwards; the local flag lets this branch see whether the
                    // parse reported a failure.
                    TLVParser.tlvParsingErrorCallBack = {
                        parsed = false
                    }

                    val parsedTLVData = TLVParser.getParsedTLVData(rawResult.text)

                    // Either a reported parse error or an empty result aborts with a toast and
                    // closes the screen.
                    if (!parsed || parsedTLVData.isEmpty()) {
                        context?.showToast(getString(R.string.unable_to_scan_qr_code))
                        findNavController().popBackStack()
                        return
                    }

                    queryParamsOnScanContent =
                        extractQueryParametersForBharatScan(parsedTLVData)

                    queryParamsOnScanContent["scan_type"] = "2"

                    // The TLV data must still yield a "pa" entry to be accepted.
                    if (!validateKey("pa", queryParamsOnScanContent)) {
                        activity!!.showErrorInfoDialog(
                            getString(R.string.invalid_merchant_please_try_with_another_qr)
                        )
                        findNavController().popBackStack()
                        return
                    }

                    scanUrl = rawResult.text.toString()
                } else if (rawResult.text.startsWith("000201")) {
                    TLVParser.getParsedTLVData(rawResult.text)
                    queryParamsOnScanContent["scan_type"] = "4"
                    scanUrl = rawResult.text.toString()
                } else {
                    // Unrecognised text shows a dialog but keeps the screen open, so the user can
                    // go back manually.
                    requireActivity().showErrorInfoDialog(
                        "Invalid QR, Please try again with another QR"
                    )
                    return
                }

                // For collect links, the payee address must be one of the addresses in
                // LaunchUiSDKActivity.vpaList; otherwise only a dialog is shown and the screen
                // still closes below without sending a result.
                if (queryParamsOnScanContent.containsKey("is_execute")) {
                    if (queryParamsOnScanContent.containsKey("payeeVa") &&
                        LaunchUiSDKActivity.vpaList.contains(queryParamsOnScanContent["payeeVa"])
                    ) {

                        playSoundForDuration()

                        val bundleResult = bundleOf(
                            "extra_is_mandate" to isMandate,
                            "extra_scan_url" to scanUrl,
                            "extra_qr_params" to queryParamsOnScanContent
                        )
                        setFragmentResult("request_for_scan", bundleResult)
                    } else {
                        activity!!.showErrorInfoDialog(
                            getString(R.string.you_are_not_allowed_to_execute_this_mandate),
                        )
                    }
                } else {
                    // Scan type "4" results are flagged as global and play no sound; every other
                    // result carries the mandate flag.
                    val bundleResult = if (queryParamsOnScanContent["scan_type"].equals("4", false)) {
                        bundleOf(
                            "extra_is_global" to true,
                            "extra_scan_url" to scanUrl,
                            "extra_qr_params" to queryParamsOnScanContent,
                        )
                    } else {
                        playSoundForDuration()

                        bundleOf(
                            "extra_is_mandate" to isMandate,
                            "extra_scan_url" to scanUrl,
                            "extra_qr_params" to queryParamsOnScanContent
                        )
                    }
                    setFragmentResult("request_for_scan", bundleResult)
                }
                // Reached by every branch that did not return early, whether or not a result was
                // set.
                findNavController().popBackStack()
            }

            else -> {}
        }
    }

    fun checkAndOpenImagePicker() {
        getContent.launch("image/*")
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout while the progress bar
     * shows.
     */
    fun showLoading(isLoading: Boolean) {
        binding!!.progressBarLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding!!.buttonScan.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    fun goToBackScreen() {
        findNavController().popBackStack()
    }

    /**
     * Starts the clip and, on the main thread after 2000 ms, stops it; if onDestroyView has since
     * replaced or nulled mediaPlayer, the captured player is released instead.
     */
    fun playSoundForDuration() {
        if (!"DEMO_PRODLibrary".contains("POSTPAY") && !"DEMO_PRODLibrary".contains("UNITY")) {
            mediaPlayer?.start()
            val player = mediaPlayer

            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                // A player dropped by onDestroyView is released here (it may already be released)
                if (player !== mediaPlayer) player?.release() else player?.stop()
            }
        }
    }

    /**
     * Resets the stored result and locks the button before the asynchronous crop, so a stale
     * result cannot be sent while decoding runs.
     */
    internal fun scanCroppedImage() {
        scannedResult = null
        showLoading(true)
        setScanButtonEnabled(false)
        binding!!.cropImageView.cropAsync(object : CropCallback {
            override fun onSuccess(cropped: Bitmap?) {
                if (cropped != null) {
                    try {
                        // A bitmap with no readable code makes the ZXing reader throw, which lands
                        // in the catch block and offers a dialog that leads back to the previous
                        // screen.
                        scannedResult = tryParse(cropped)

                        setScanButtonEnabled(true)
                        showLoading(false)
                    } catch (e: Exception) {
                        showLoading(false)
                        logPspError("ScanQrFromFileFragment::  onPause(): exception:$e")
                        context!!.showErrorInfoDialogWithListener(
                            getString(R.string.unable_to_recognized_code_from_uploaded_image),
                            ""
                        ) {
                            goToBackScreen()
                        }
                    }

                } else {
                    showLoading(false)
                    context!!.showErrorInfoDialogWithListener(
                        getString(R.string.unable_to_recognized_code_from_uploaded_image),
                        ""
                    ) {
                        goToBackScreen()
                    }
                }

            }

            override fun onError(e: Throwable?) {
                logPspError("ScanQrFromFileFragment::  scanCroppedImage(): exception:$e")

            }
        })
    }

    /**
     * Copies the bitmap's ARGB pixels into a row-major array with stride equal to the width, so a
     * 200 by 100 image fills 20000 ints; RGBLuminanceSource turns them into luminance,
     * HybridBinarizer thresholds them, and MultiFormatReader tries its supported formats.
     */
    private fun tryParse(cropped: Bitmap): Result {
        var int = IntArray(0)
        val size = cropped.width * cropped.height
        if (size > 0) {
            int = IntArray(size)
        }
        cropped.getPixels(
            int,
            0,
            cropped.width,
            0,
            0,
            cropped.width,
            cropped.height
        )

        val source = RGBLuminanceSource(cropped.width, cropped.height, int)
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val reader = MultiFormatReader()

        return reader.decode(bitmap)
    }

    /**
     * A disabled button is drawn at half opacity as well as refusing taps.
     */
    fun setScanButtonEnabled(enabled: Boolean) {
        binding!!.buttonScan.isEnabled = enabled
        binding!!.buttonScan.alpha = if (enabled) 1.0f else 0.5f
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
