/*
 * Shows a vendor icon loaded from vendorUrl in a sheet with no close button and with cancelling
 * turned off.
 */
package com.calrolin.synapse.view.popup

import android.view.View
import com.bumptech.glide.Glide
import com.calrolin.synapse.R
import com.calrolin.synapse.databinding.SyLoaderPopupLayoutBinding

/**
 * The positional false arguments are isDismissible and isDraggable, in that order.
 */
internal class LoaderPopup(var vendorUrl: String) : BaseBottomPopup(
    isCloseButtonEnabled = false,
    false,
    false
) {

    lateinit var binding: SyLoaderPopupLayoutBinding

    override fun childViewId() = R.layout.sy_loader_popup_layout

    override fun onCreateChildView(view: View): View {
        binding = SyLoaderPopupLayoutBinding.bind(view)
        Glide.with(this).load(vendorUrl).into(binding.vendorIcon)
        return binding.root
    }

}
