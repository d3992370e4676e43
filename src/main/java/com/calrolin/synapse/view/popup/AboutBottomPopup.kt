/*
 * Shows a merchant's about sheet: the base popup inflates the layout named by childViewId and
 * passes it to onCreateChildView. onCreateChildView binds the merchant config and loads the vendor
 * icon from the icon's base URI joined to its relative URI. It also fills the about text and lists
 * the config's offers through OfferSectionAdapter. When the sheet is dismissed, the base class
 * first clears its click subscription, and then dismissPublisher emits false.
 */
package com.calrolin.synapse.view.popup

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.calrolin.synapse.R
import com.calrolin.synapse.adapter.OfferSectionAdapter
import com.calrolin.synapse.databinding.SyAboutPopupLayoutBinding
import io.reactivex.subjects.PublishSubject
import synapse.bff.v1.MerchantConfig
import synapse.bff.v1.Offer
import synapse.bff.v1.TextSection

internal class AboutBottomPopup(private val configResponse: MerchantConfig) :
    BaseBottomPopup(isCloseButtonEnabled = true) {

    lateinit var binding: SyAboutPopupLayoutBinding
    /**
     * Filled in onCreateChildView and handed to the adapter created there, so the adapter and the
     * empty check read the same list.
     */
    private val offers: ArrayList<Offer> = ArrayList()
    /**
     * Subscribers get false on each dismissal; this class emits nothing else on it.
     */
    var dismissPublisher: PublishSubject<Boolean> = PublishSubject.create()

    override fun childViewId() = R.layout.sy_about_popup_layout

    override fun onCreateChildView(view: View): View {
        binding = SyAboutPopupLayoutBinding.bind(view).apply {
            this.merchantConfig = configResponse
        }
        Glide.with(this).load(configResponse.icon.baseUri + configResponse.icon.uri)
            .into(binding.popupHeader.vendorIcon)

        for (offer in configResponse.aboutSection.offersList) {
            this@AboutBottomPopup.offers.add(offer)
        }
        val adapter = OfferSectionAdapter(context, offers)

        binding.apply {
            popupHeader.isDescriptionVisible = true
            // Reads index 1 of merchantDetailsList and casts that entry to TextSection.
            aboutSectionText.text =
                (configResponse.aboutSection.merchantDetailsList[1] as TextSection).content
            offerSection.setAdapter(adapter)
        }

        // Looked up from the root view rather than the binding; the ?. calls below skip either
        // view if it is not found.
        val offerSectionContainer =
            view.rootView.findViewById<LinearLayout>(R.id.offer_section_container)
        val offerSectionDivider = view.rootView.findViewById<View>(R.id.offer_section_bottom_divider)

        // Hide the offer section when there are no offers to show
        if (offers.isEmpty()) {
            offerSectionContainer?.visibility = View.GONE
            offerSectionDivider?.visibility = View.GONE
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissPublisher.onNext(false)
    }
}
