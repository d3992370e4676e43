/*
 * A LinearLayout that shows one abandoned-cart card and fills it from an AbandonCartResponse. All
 * three constructors inflate the bound layout into this view. A caller must then call
 * setDataAndListener, which stores the cart and callback, fills the views and sets up the taps.
 * Taps on the card pass the stored cart, or its cart id, to the callback. The lateinit fields stay
 * unset until setDataAndListener runs.
 */
package com.ralnotec.recharge.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.ralnotec.recharge.R
import com.ralnotec.recharge.databinding.NuLayoutAbandonentCartItemBinding
import com.ralnotec.recharge.interfaces.AbandonmentCartCallBack
import com.ralnotec.recharge.model.AbandonCartResponse
import com.ralnotec.rx.RxViewUtil
import com.ralnotec.sdk.NucleiPreferences

class AbandonentCartLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    private lateinit var binding: NuLayoutAbandonentCartItemBinding
    private lateinit var abandonCartResponse: AbandonCartResponse
    private lateinit var listener: AbandonmentCartCallBack
    /**
     * This rechargeMode value hides the browse-plan link in updateView.
     */
    private val POSTPAID = 2

    fun initView(context: Context) {
        // With attachToRoot set to true, the inflated card becomes a child of this layout instead
        // of being returned separately.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nu_layout_abandonent_cart_item, this, true)
    }

    /**
     * The fields must be assigned before updateView runs, because updateView reads currencyCode
     * from the field, not from the parameter.
     */
    fun setDataAndListener(abandonmentCartResponse: AbandonCartResponse, listener: AbandonmentCartCallBack) {
        this.abandonCartResponse = abandonmentCartResponse
        this.listener = listener

        updateView(abandonmentCartResponse)
        setClickListener()
    }

    private fun setClickListener() {
        // The boolean tells the callback which button was tapped: true for recharge now, false for
        // browse plan.
        RxViewUtil.click(binding.btnRechargeNow).subscribe {
            listener.onAbandonmentCartCtaClick(abandonCartResponse, true)
        }
        RxViewUtil.click(binding.txtBrowsePlan).subscribe {
            listener.onAbandonmentCartCtaClick(abandonCartResponse, false)
        }
        RxViewUtil.click(binding.imgClose).subscribe {
            // Nothing to remove without a cart id
            val cartUid = abandonCartResponse.cartUid ?: return@subscribe
            listener.onAbandonmentCloseIconClicked(cartUid)
        }
        RxViewUtil.click(binding.relativeAbandonentCartItem).subscribe {
            listener.onAbandonmentCartItemClick(abandonCartResponse)
        }
    }

    private fun updateView(abandonmentCartResponse: AbandonCartResponse) {
        binding.txtAbandonentCartHeading.text = abandonmentCartResponse.heading

        // A zero or negative amount removes the amount text entirely.
        if (abandonmentCartResponse.amount > 0) {
            binding.txtAmount.visibility = View.VISIBLE
            // The code and the amount are joined with no space, so a code of "INR" and an amount
            // of 199 show "INR199".
            binding.txtAmount.text = abandonCartResponse.currencyCode + abandonmentCartResponse.amount
        } else {
            binding.txtAmount.visibility = View.GONE
        }

        binding.txtTitle.text = abandonmentCartResponse.title

        val subcategoryId = abandonmentCartResponse.subcategoryId
        // The subcategory is compared, as an Int, with the stored "dth" preference. That
        // preference defaults to 0, so when it is unset only subcategory 0 shows the subtitle.
        if ((subcategoryId != null) &&
                (subcategoryId.toInt() == NucleiPreferences.getInstance().getInt("dth",0)))
            binding.txtSubtitle.text = abandonmentCartResponse.subtitle
        else
            binding.txtSubtitle.text = abandonmentCartResponse.subtitleData

        val nuDrawable: RequestBuilder<Drawable> = Glide.with(context).
                load(abandonmentCartResponse.operatorImageUrl)

        nuDrawable.into(binding.imgOperatorUrl)

        if (abandonmentCartResponse.rechargeMode == POSTPAID) {
            // INVISIBLE keeps the link's space in the layout, unlike GONE.
            binding.txtBrowsePlan.visibility = View.INVISIBLE
        } else {
            binding.txtBrowsePlan.visibility = View.VISIBLE
        }
    }
}
