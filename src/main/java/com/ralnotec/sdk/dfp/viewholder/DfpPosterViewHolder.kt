/*
 * Binds one poster ad to a recycled row by loading its image at the size taken from the given
 * layout params, with a placeholder shown until it loads, and reports taps to the callback by
 * position.
 */
package com.ralnotec.sdk.dfp.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotec.sdk.R
import com.ralnotec.sdk.dfp.callback.DfpCallBack
import com.ralnotec.sdk.utilities.ImageUtils

class DfpPosterViewHolder(itemView: View, dfpPosterAdapter: DfpCallBack) : RecyclerView.ViewHolder(itemView) {
    /**
     * callback notified when the ad is clicked
     */
    val mCallback: DfpCallBack = dfpPosterAdapter
    /**
     * ad image*/
    val imageView: ImageView = itemView.findViewById(R.id.ad_iv)


    /**
     * card view*/
    val cardView: CardView = itemView.findViewById(R.id.ad_cardView)

    fun bind(imageUri: String, position: Int, layoutParams: ViewGroup.LayoutParams) {
        ImageUtils.loadImageWithImagePlaceholder(imageView,
                imageUri,
                R.drawable.nu_rectangle_placeholder, layoutParams.height, layoutParams.width)
        // Setting the listener again on each bind replaces the old one, so a recycled holder
        // reports only its latest position.
        imageView.setOnClickListener {
            mCallback.adOnClick(position)
        }
    }
}
