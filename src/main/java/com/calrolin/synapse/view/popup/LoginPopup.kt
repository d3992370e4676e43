/*
 * Asks the user to allow or deny SSO login: the sheet binds the merchant config and loads the
 * merchant and partner icons from base plus relative URIs. It turns on the email and mobile rows
 * when the stored user has non-empty values for them. It has no close button and is not
 * cancelable, so its own way out is the skip or login button. Each of those buttons emits its
 * state on loginPublisher and then dismisses the sheet.
 */
package com.calrolin.synapse.view.popup

import android.view.View
import com.bumptech.glide.Glide
import com.calrolin.synapse.R
import com.calrolin.synapse.SynapseInternal
import com.calrolin.synapse.databinding.SyLoginPopupLayoutBinding
import com.calrolin.synapse.util.SySSOLoginState
import io.reactivex.subjects.PublishSubject
import synapse.bff.v1.MerchantConfig

internal class LoginPopup(private val configResponse: MerchantConfig) :
    BaseBottomPopup(isCloseButtonEnabled = false, isDismissible = false) {

    lateinit var binding: SyLoginPopupLayoutBinding
    /**
     * Emits DENY_SSO_LOGIN from the skip button or ALLOW_SSO_LOGIN from the login button, once per
     * tap.
     */
    var loginPublisher: PublishSubject<SySSOLoginState> = PublishSubject.create()

    override fun childViewId() = R.layout.sy_login_popup_layout

    override fun onCreateChildView(view: View): View {
        binding = SyLoginPopupLayoutBinding.bind(view).apply {
            this.merchantConfig = configResponse
            popupHeader.isDescriptionVisible = false
        }
        Glide.with(this).load(configResponse.icon.baseUri + configResponse.icon.uri)
            .into(binding.popupHeader.vendorIcon)
        Glide.with(this).load(configResponse.partnerIcon.baseUri + configResponse.partnerIcon.uri)
            .into(binding.loginDetailsSection.partnerIcon)

        // With no stored user details, the user binding and both row flags are left as the layout
        // defines them.
        SynapseInternal.INSTANCE.userDetails?.let {
            binding.userDetails = it
            if(!it.emailId.isNullOrEmpty()) {
                binding.loginDetailsSection.emailId = true
            }
            if(!it.mobileNumber.isNullOrEmpty()) {
                binding.loginDetailsSection.mobileNumber = true
            }
        }

        binding.skipBtn.setOnClickListener {
            loginPublisher.onNext(SySSOLoginState.DENY_SSO_LOGIN)
            dismiss()
        }

        binding.loginBtn.setOnClickListener {
            loginPublisher.onNext(SySSOLoginState.ALLOW_SSO_LOGIN)
            dismiss()
        }

        return binding.root
    }


}
