/*
 * Shows a full-screen consent dialog for creating a UPI number, with a two-page pager of steps and
 * a proceed button. Proceed calls isRedirect(true) and then closes the dialog. The toolbar back
 * button only closes it, so the caller gets no callback on that path. Tapping outside the dialog
 * does not close it.
 */
package com.cysazo.upi.psp.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DailogUpinumberConsentBinding
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UPINumberConsentDialogFragment(
    var isRedirect: (status: Boolean) -> Unit = {}
) : DialogFragment(), View.OnClickListener {
    // Set in onCreateDialog; null until then.
    var binding: DailogUpinumberConsentBinding? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                // Closes without calling isRedirect, so the caller only ever hears true.
                dismiss()
            }
            R.id.btnProceed -> {
                // The callback runs before dismiss.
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.full_screen_dialog)
        val inflater: LayoutInflater = LayoutInflater.from(requireActivity())

        binding = DailogUpinumberConsentBinding.inflate(inflater, null, false)
        builder.setView(binding?.root)

        binding?.toolbar?.imgTopBack?.visible()
        binding?.toolbar?.txtTopTitleLeft?.visible()
        binding?.toolbar?.txtTopTitleLeft?.text = getString(R.string.create_upi_number)

        binding?.toolbar?.imgTopBack?.setOnClickListener(this)
        binding?.btnProceed?.setOnClickListener(this)
        binding?.viewPager?.adapter = ViewPagerAdapter(requireActivity())
        // Links the indicator dots to the two pager pages; the empty lambda leaves the tabs
        // without text.
        TabLayoutMediator(binding?.tabPagerIndicator!!, binding?.viewPager!!
        ) { _, _ -> }.attach()

        val dialog = builder.create()
        // Outside taps are ignored, so only the toolbar back button or proceed close it from the
        // screen.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        const val DEFAULT_STEP = 0
    }

    // Hosts UPINumberStepsFragment pages on the activity, passing the page position as its flag.
    inner class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            // Two pages, positions 0 and 1, matching the two cases UPINumberStepsFragment fills.
            return 2
        }

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return UPINumberStepsFragment.newInstance(position)
        }
    }
}
