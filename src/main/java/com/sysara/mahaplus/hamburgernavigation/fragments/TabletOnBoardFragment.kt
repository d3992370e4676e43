/*
 * Shows a QR code that encodes two values from UserInfoData followed by a fixed hash string.
 * onCreateView calls encodeAsBitmap, which gets its text from buildQrContent, asks ZXing for a
 * 500×500 QR matrix and turns the matrix into an ARGB bitmap. The fragment then places the bitmap
 * in the image view, caps the view at the drawable's own size and sets up the toolbar title. A
 * WriterException from encoding is logged and the screen is still shown.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

class TabletOnBoardFragment : Fragment() {
    private var rootView: View? = null
    var imgQR: ImageView? = null
    var bitmap: Bitmap? = null
    private var toolbar: Toolbar? = null
    /**
     * Appended last to the QR text, so changing it changes every generated code.
     */
    var hashValue: String = "hashzxcgshfgwyeufvh"

     /**
      * Only calls through to the superclass; all view work happens in onCreateView.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_tablet_on_board, container, false)

        // Used later for the toolbar title string.
        val resources = getResources()
        imgQR = rootView!!.findViewById<View>(R.id.imgQR) as ImageView

        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        try {
            //setting image resource to imageView
            bitmap = encodeAsBitmap()
            imgQR!!.setImageBitmap(bitmap)

            //Limit the view to the drawable's intrinsic size
            val drawable = imgQR!!.drawable
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight

            imgQR!!.maxWidth = drawableWidth
            imgQR!!.maxHeight = drawableHeight

            imgQR!!.visibility = View.VISIBLE
        } catch (e: WriterException) {
            Utilities.showLogE("eror...", e.toString())
        }

        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(resources.getString(R.string.qr_code))

        return rootView
    }

//    Function used to build the QR Code data from the stored user values and the hash value
    private fun buildQrContent(): String {
        // The order matters: THMD value, then FKDC value, then hashValue, joined with no
        // separator.
        var qrData = ""
        qrData += UserInfoData.getInstance()!!.getValue("THMD")
        qrData += UserInfoData.getInstance()!!.getValue("FKDC")
//        append the hash value
        qrData += hashValue
        return qrData
    }

//    Function used to create bitmap from the QR text data
    @Throws(WriterException::class)
    fun encodeAsBitmap(): Bitmap? {
        val result: BitMatrix
        try {
            // Passing null hints uses ZXing's defaults; the matrix's real width and height are
            // read back below rather than assumed to be 500.
            result = MultiFormatWriter().encode(buildQrContent(), BarcodeFormat.QR_CODE,
                    500, 500, null)
        } catch (iae: IllegalArgumentException) {
            // Content ZXing rejects as an illegal argument yields a null bitmap instead of an
            // exception.
            return null
        }

        val w = result.width
        val h = result.height
        // Pixels are stored row-major, so (x, y) sits at index y * w + x; for example, with w =
        // 500, pixel (3, 2) is at index 1003.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                // Set matrix bits become opaque black and unset bits opaque white.
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Offset 0 and stride w match the row-major layout filled above.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    companion object {
        /**
         * In ARGB, -0x1 is 0xFFFFFFFF (opaque white) and -0x1000000 is 0xFF000000 (opaque black).
         */
        const val WHITE = -0x1
        const val BLACK = -0x1000000
    }
}
