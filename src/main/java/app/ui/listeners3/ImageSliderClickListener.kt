/*
 * Forwards a slider item click to the adapter's image callback with the image at the captured
 * position.
 */
package app.ui.listeners3

import android.view.View
import com.cysazo.upi.psp.ui.adapters.ImageSliderAdapter

class ImageSliderClickListener(
    private val adapter: ImageSliderAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onImageClick.invoke(adapter.imageList[position])
    }
}
