/*
 * Shows the terms and conditions screen: the agree checkbox starts from a Boolean navigation
 * argument, and the terms page loads into a web view with JavaScript off. A progress bar runs
 * until the page first becomes visible, and then the accept row appears. Submitting needs the box
 * checked; it then posts a fragment result to the calling screen and pops the back stack. The back
 * arrow pops without posting any result.
 */
package com.cysazo.upi.psp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentTermsConditionsBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsConditionsFragment : Fragment(R.layout.fragment_terms_conditions), View.OnClickListener {

    private var _binding: FragmentTermsConditionsBinding? = null
    /**
     * Non-null accessor, valid only after onViewCreated has bound the view.
     */
    private val binding get() = _binding!!

    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentTermsConditionsBinding.bind(view)
        /**-----------Top bar-----------**/
        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.terms_and_conditions)
        binding.toolbar.imgTopBack.visible()
        // Precondition: the arguments must hold a Boolean under "extra_terms_agree", or this cast
        // throws.
        val isFromAgree = arguments?.get("extra_terms_agree") as Boolean
        binding.chkAgreeTerms.isChecked = isFromAgree
        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // Only the BOM and EQT variants load the terms into the web view
        if ("BOM_PRODLibrary".contains("BOM") || "BOM_PRODLibrary".contains("EQT")) {
            binding.txtContent.gone()
            binding.webView.visible()
            binding.webView.settings.javaScriptEnabled = false
            binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
            binding.webView.loadUrl(getString(R.string.terms_conditions_url))
            binding.progressbar.visibility = View.VISIBLE
            binding.webView.webViewClient = object : WebViewClient() {
                // Fires once the page's content is first drawn, so the spinner stops and the
                // accept row appears only when the terms are readable.
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    binding.progressbar.visibility = View.GONE
                    binding.llAcceptTC.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.settings?.loadsImagesAutomatically = true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                // Loads every followed link in this same web view and returns true, so links never
                // hand off to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    view.loadUrl(url.toString())
                    return true
                }
            }
        } else {
            binding.txtContent.visible()
            binding.webView.gone()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.btnSubmit -> {
                // A toast blocks submission until the box is ticked.
                if (!binding.chkAgreeTerms.isChecked) {
                    context?.showToast(getString(R.string.please_agree_to_terms_conditions))
                } else {
                    // Runs only when the box is checked, so the caller listening on
                    // "request_from_terms" always receives true.
                    setFragmentResult("request_from_terms", bundleOf("extra_terms_agree" to binding.chkAgreeTerms.isChecked))
                    findNavController().popBackStack()
                }
            }

        }
    }


}
