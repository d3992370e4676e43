/*
 * Shows a full-screen dialog that explains UPI Lite on a three-page swipeable pager and only lets
 * the user enable it after ticking a terms checkbox. The caller's isRedirect callback gets true
 * when the enable button is pressed with the terms accepted, and false when the user backs out of
 * the main view. Tapping the terms link opens an in-dialog panel and loads termsUrl into a WebView
 * run by UPILiteEnableWebViewClient. While that panel is open, the toolbar back button and the
 * back key close only the panel. The binding created in onCreateDialog is shared with that web
 * view client.
 */
package com.cysazo.upi.psp.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DailogUpiliteEnableDosDonotBinding
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.makeLinks
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UPILiteEnableDialogFragment(
    var isRedirect: (status: Boolean) -> Unit = {}
) : DialogFragment(), View.OnClickListener {
    // Set in onCreateDialog and null before it; UPILiteEnableWebViewClient also reads it to toggle
    // the progress bar and reach the WebView.
    var binding: DailogUpiliteEnableDosDonotBinding? = null
    // Mirrors the checkbox and starts false, so the enable button refuses until the box is ticked.
    internal var termsAccepted: Boolean = false
    // Local asset page; the web view client also reloads it whenever any non-PDF link is tapped.
    var termsUrl = "file:///android_asset/upi_lite_terms_conditions.html"
    // Decides what back does: true closes only the terms panel, false closes the whole dialog.
    var showingTerms: Boolean = false

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.imgTopBack -> {
                // Navigate back to UPI Lite description instead of closing
                if (showingTerms) {
                    // Only hides the panel and restores the title; the dialog stays open and the
                    // callback is not called.
                    showingTerms = false
                    binding?.toolbar?.txtTopTitleLeft?.text = getString(R.string.upi_lite)
                    binding?.clTermsConditions?.gone()
                } else {
                    // Backing out from the description reports false to the caller before closing.
                    isRedirect.invoke(false)
                    dismiss()
                }
            }
            R.id.btnEnableUPILite -> {
                // Without the tick the dialog stays open with a toast, and the callback is not
                // called.
                if (!termsAccepted) {
                    requireContext().showToast(getString(R.string.please_agree_to_terms_conditions))
                    return
                }
                isRedirect.invoke(true)
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds has lost the caller's isRedirect, so it closes instead.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.full_screen_dialog)
        val inflater: LayoutInflater = LayoutInflater.from(requireActivity())

        binding = DailogUpiliteEnableDosDonotBinding.inflate(inflater, null, false)
        builder.setView(binding?.root)

        binding?.toolbar?.imgTopBack?.visible()
        binding?.toolbar?.txtTopTitleLeft?.visible()
        binding?.toolbar?.txtTopTitleLeft?.text = getString(R.string.upi_lite)

        // The listener paired with the terms string opens the terms panel inside the dialog rather
        // than leaving it.
        binding?.tvAgreeTerms?.makeLinks(
            Pair(
                getString(R.string.terms_and_conditions),
                View.OnClickListener {
                    // Show the terms and conditions page inside the dialog
                    showingTerms = true
                    binding?.toolbar?.txtTopTitleLeft?.text = getString(R.string.terms_and_conditions)
                    binding?.clTermsConditions?.visible()
                    // A fresh client is made on each tap, so its one-reload retry flag starts
                    // cleared every time.
                    binding?.webView?.webViewClient =
                        UPILiteEnableWebViewClient(this@UPILiteEnableDialogFragment)
                    binding?.webView?.loadUrl(termsUrl)
                }
            )
        )

        binding?.toolbar?.imgTopBack?.setOnClickListener(this)
        binding?.btnEnableUPILite?.setOnClickListener(this)
        binding?.chkAgreeTerms?.setOnCheckedChangeListener { _, isChecked ->
            termsAccepted = isChecked
        }
        binding?.viewPager?.adapter = ViewPagerAdapter(requireActivity())
        TabLayoutMediator(
            binding?.tabPagerIndicator!!, binding?.viewPager!!
        ) { _, _ -> }.attach()

        val dialog = builder.create()
        // Taps outside are ignored, so the dialog only closes through the back or enable paths
        // above.
        dialog.setCanceledOnTouchOutside(false)
        // The back key acts like the toolbar back button
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Reacting only on key-up makes one press give one onClick, and returning true
                // stops the dialog's own cancel on back.
                onClick(binding?.toolbar?.imgTopBack)
                true
            } else {
                false
            }
        }
        return dialog
    }

    companion object {
        const val DEFAULT_STEP = 0
    }

    // Hosts UPILITEStepsFragment pages on the activity, passing each page position as its step.
    inner class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            // Three pages, positions 0 to 2.
            return 3
        }

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return UPILITEStepsFragment.newInstance(position)
        }
    }
}
