/*
 * Supplies ViewPager pages for a list of banners. For each page it inflates login_pager_item,
 * loads that banner's imagePath into the inner image with Glide, and puts a RedirectClickListener
 * on the card, built from this adapter and the page position. The pager calls instantiateItem and
 * destroyItem as pages come and go, and it identifies each page by the inflated view itself.
 */
package com.sysara.mahaplus.registration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import app.offers.RedirectClickListener
import com.bumptech.glide.Glide
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.BannerModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class LoginDotIndicatorPagerAdapter(
    var context: Context,
    var items: ArrayList<BannerModel>,
) :
    PagerAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view as its key, so comparing references is enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = LayoutInflater.from(container.context)
            .inflate(R.layout.login_pager_item, container, false)
        val imageView: CardView = itemView.findViewById(R.id.iv_banner)
        val iv_banner: ImageView = itemView.findViewById(R.id.ivBanner)
        try {
            Glide.with(context)
                .load(items[position].imagePath)
                .into(iv_banner)
        } catch (e: Exception) {
            // If starting the image load throws, the exception is only logged, and the page is
            // still added and returned without its picture.
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
        }
        container.addView(itemView)
        imageView.setOnClickListener(RedirectClickListener(this, position))
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
