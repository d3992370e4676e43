/*
 * Shows a full-screen alert dialog that lists the safety-check strings through
 * SafetyChecksAdapter, with a toolbar back icon and an okay button. Both controls are handled in
 * onClick, which passes true to isRedirect and then dismisses. The caller therefore receives the
 * same signal whichever control closes the dialog.
 */
package com.cysazo.upi.psp.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DailogSafetyCheckDosDonotBinding
import com.cysazo.upi.psp.ui.adapters.SafetyChecksAdapter
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SafetyCheckPointsDialogFragment(
    var isRedirect: (Boolean) -> Unit = {}
) : Hilt_SafetyCheckPointsDialogFragment(), View.OnClickListener {
    // Starts null and is set only in onCreateDialog, so every access uses safe calls.
    private var binding: DailogSafetyCheckDosDonotBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds has lost the caller's isRedirect, so it closes instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val safetyCheckAlert = AlertDialog.Builder(requireContext(), R.style.FullScreenDialogTheme)
        val layoutInflater: LayoutInflater = LayoutInflater.from(requireActivity())
        // Inflated without a parent because the builder attaches the root through setView.
        binding = DailogSafetyCheckDosDonotBinding.inflate(layoutInflater, null, false)
        safetyCheckAlert.setView(binding?.root)

        binding?.toolbar?.imgTopBack?.visible()
        binding?.toolbar?.txtTopTitleLeft?.visible()
        // The title label stays visible but shows no text.
        binding?.toolbar?.txtTopTitleLeft?.text = ""

        // Each entry of the safetyChecks string array becomes one row, and the adapter is given a
        // new ArrayList built from it.
        val list = resources.getStringArray(R.array.safetyChecks).toList()

        val rva = SafetyChecksAdapter(requireActivity(), ArrayList(list))
        binding?.rvaSafetyCheck?.adapter = rva

        binding?.toolbar?.imgTopBack?.setOnClickListener(this)
        binding?.btnOkay?.setOnClickListener(this)

        val dialog = safetyCheckAlert.create()
        // Only outside touches are blocked. A back press can still cancel the dialog, and that
        // path does not call isRedirect.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                isRedirect(true)
                dismiss()
            }
            R.id.btnOkay -> {
                isRedirect(true)
                dismiss()
            }
        }
    }
}
