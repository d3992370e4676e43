/*
 * Reacts to each new observed value by deciding how to open a scanned intent. A URL containing
 * "&sign=" goes straight to the fragment's handleScannedIntent; otherwise, if an intent URI is
 * stored in preferences, a bottom sheet warns the user and leaves the choice to its two buttons.
 * With neither, nothing happens.
 */
package app.handlers3

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetInsecureQrBinding
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import com.cysazo.upi.psp.utils.PrefsStore
import app.adapters.DialogWindowUtil
import app.fundtransfer.click.BottomSheetDismissClickListener

class InsecureIntentObserver(private val fragment: HomeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast accepts null; a non-String value throws ClassCastException.
        val intentUrl = value as String?
        val uri = fragment.authViewModel.myPreference.getPrefString(PrefsStore.INTENT_URI)

        // Signed intents are handled directly; unsigned ones ask the user first
        if (!intentUrl.isNullOrEmpty() && intentUrl.contains("&sign=")) {
            fragment.handleScannedIntent()

        } else if (!uri.isNullOrEmpty()) {
            with(DialogBottomsheetInsecureQrBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false)) {
                val bottomSheetDialog = BottomSheetDialog(fragment.requireContext(), R.style.CustomBottomSheetDialogTheme)

                bottomSheetDialog.window?.let { DialogWindowUtil.applyWindowStyle(0, it) }
                // Touches outside the sheet do not cancel it, so the user must pick one of the
                // buttons.
                bottomSheetDialog.setCanceledOnTouchOutside(false)

                tvHead.setText(R.string.insecure_intent_url)
                tvMessage.setText(R.string.insecure_intent_message)

                cvNo.setOnClickListener(BottomSheetDismissClickListener(bottomSheetDialog, 0))
                cvYes.setOnClickListener(SheetYesClickListener(fragment, bottomSheetDialog))

                bottomSheetDialog.setContentView(root)
                bottomSheetDialog.show()
            }
        }
    }
}
