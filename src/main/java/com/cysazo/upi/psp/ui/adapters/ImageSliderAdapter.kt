/*
 * Supplies ViewPager pages from a list of drawable resource ids, inflating one
 * CellImageSliderBinding per page. Two specific drawables turn on extra views on their page.
 * Because getItemPosition returns POSITION_NONE, every page is rebuilt when the data set changes.
 * The page root is a LinearLayoutCompat, which both isViewFromObject and destroyItem rely on.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager.widget.PagerAdapter
import app.ui.listeners3.ImageSliderClickListener
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellImageSliderBinding

class ImageSliderAdapter(
    val context: Context,
    val imageList: ArrayList<Int>,
    val onImageClick: (index: Int) -> Unit
) : PagerAdapter() {
    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The object passed in is the root that instantiateItem returned, so this cast assumes the
        // layout's root is a LinearLayoutCompat.
        return view == `object` as LinearLayoutCompat
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = CellImageSliderBinding.inflate(LayoutInflater.from(context), container, false)

        itemBinding.slidingImage.setImageResource(imageList[position])
        // For upi_safety, the image stays visible and imgUpiSafety is also shown. For
        // ic_pay_upi_number, the image is hidden and the activation layout is shown instead. Any
        // other drawable shows only the image.
        when (imageList[position]) {
            R.drawable.upi_safety -> {
                itemBinding.imgUpiSafety.visibility = View.VISIBLE
            }

            R.drawable.ic_pay_upi_number -> {
                itemBinding.rlUpiNumberActivation.visibility = View.VISIBLE
                itemBinding.slidingImage.visibility = View.GONE
            }

        }
        // The listener receives the adapter and this page's position, so it can tell which page
        // was tapped.
        itemBinding.ivUpiSafety.setOnClickListener(ImageSliderClickListener(this@ImageSliderAdapter, position))

        // The page has to be added to the container before it is returned, because PagerAdapter
        // expects instantiateItem to add its own view.
        container.addView(itemBinding.root)
        return itemBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayoutCompat)
    }
}
