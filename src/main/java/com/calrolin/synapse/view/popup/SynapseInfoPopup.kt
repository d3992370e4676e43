/*
 * Shows the given string as the header text of a closable bottom sheet; the base popup supplies
 * the frame, theme, close button and peek height.
 */
package com.calrolin.synapse.view.popup

import android.view.View
import com.calrolin.synapse.R
import com.calrolin.synapse.databinding.SyInfoPopupLayoutBinding

internal class SynapseInfoPopup(private val info: String) : BaseBottomPopup(isCloseButtonEnabled = true) {
    lateinit var binding: SyInfoPopupLayoutBinding

    override fun childViewId() = R.layout.sy_info_popup_layout

    override fun onCreateChildView(view: View): View {
        binding = SyInfoPopupLayoutBinding.bind(view)
        binding.popupHeader.text = info

        return binding.root
    }

}
