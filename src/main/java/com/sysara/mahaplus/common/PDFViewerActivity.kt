/*
 * Renders every page of the PDF at the intent's data uri into a bitmap and stacks the images in a
 * scrolling column. With no uri the screen stays empty.
 */
package com.sysara.mahaplus.common

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the PDF document whose content uri the intent carries, one page under the other.
 */
class PDFViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pages = LinearLayout(this)
        pages.orientation = LinearLayout.VERTICAL
        // A ScrollView takes a single child, so the pages go into one vertical LinearLayout.
        setContentView(ScrollView(this).apply { addView(pages) })
        val uri = intent.data ?: return
        // Each use block closes the descriptor, the renderer and every page; PdfRenderer allows
        // one open page at a time, so each page closes before the next opens.
        contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // The bitmap is filled white first, so parts of the page that draw nothing
                        // show white instead of transparent.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.addView(ImageView(this).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                    }
                }
            }
        }
    }
}
