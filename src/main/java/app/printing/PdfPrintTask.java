/*
 * Renders one bitmap onto a single PDF page in the background and reports the outcome to a print
 * framework write callback. doInBackground draws the scaled, centred image and writes the document
 * to the given file descriptor, returning any Throwable instead of throwing it. onPostExecute then
 * runs on the main thread and reports cancelled, finished or failed from the cancellation signal
 * and that Throwable. The signal is checked before and after each costly step so a cancelled job
 * stops early.
 */
package app.printing;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;

import androidx.print.PrintHelper;

import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfPrintTask extends AsyncTask<Void, Void, Throwable> {

  public final CancellationSignal cancellationSignal;
  public final Bitmap bitmap;
  public final PrintAttributes printAttributes;
  public final PrintDocumentAdapter.WriteResultCallback writeCallback;
  public final int fittingMode;
  public final ParcelFileDescriptor fileDescriptor;
  public final PrintHelper printHelper;

  public PdfPrintTask(final PrintHelper printHelper, CancellationSignal cancellationSignal,
               PrintAttributes printAttributes, Bitmap bitmap,
               PrintAttributes pdfAttributes, int fittingMode,
               ParcelFileDescriptor fileDescriptor,
               PrintDocumentAdapter.WriteResultCallback writeCallback) {
    this.printHelper = printHelper;
    this.cancellationSignal = cancellationSignal;
    this.printAttributes = printAttributes;
    this.bitmap = bitmap;
    this.fittingMode = fittingMode;
    this.fileDescriptor = fileDescriptor;
    this.writeCallback = writeCallback;
  }

  @Override
  public final Throwable doInBackground(Void... params) {
    try {
      if (cancellationSignal.isCanceled()) {
        // Returning null with the signal cancelled makes onPostExecute report cancellation, not
        // success.
        return null;
      }
      PrintedPdfDocument pdfDocument = new PrintedPdfDocument(printHelper.mContext, printAttributes);
      // The result may be a different bitmap from the input, which is why the finally block
      // compares them before recycling.
      Bitmap maybeGrayscale = PrintHelper.convertBitmapForColorMode(bitmap, printAttributes.getColorMode());
      if (cancellationSignal.isCanceled()) {
        return null;
      }
      try {
        // Only one page is ever started, which is why success reports ALL_PAGES.
        PdfDocument.Page page = pdfDocument.startPage(1);
        RectF content = new RectF(page.getInfo().getContentRect());

        int imageWidth = maybeGrayscale.getWidth();
        int imageHeight = maybeGrayscale.getHeight();
        int fittingMode = PdfPrintTask.this.fittingMode;
        Matrix matrix = new Matrix();

        // Example: content 500x700, image 1000x1000 gives width scale 0.5 and height scale 0.7;
        // fill picks 0.7 (700x700, overflowing the width), fit picks 0.5 (500x500).
        float scale = content.width() / imageWidth;
        // Mode 2 fills the page; any other mode fits the image inside it.
        if (fittingMode == 2) {
          scale = Math.max(scale, content.height()
              / imageHeight);
        } else {
          scale = Math.min(scale, content.height()
              / imageHeight);
        }
        matrix.postScale(scale, scale);

        // Centres the scaled image: fit gives translateX (500-500)/2 = 0 and translateY
        // (700-500)/2 = 100; fill gives translateX (500-700)/2 = -100, splitting the overflow
        // across both sides.
        float translateX = (content.width() - imageWidth * scale) / 2;
        float translateY = (content.height() - imageHeight * scale) / 2;
        matrix.postTranslate(translateX, translateY);
        page.getCanvas().drawBitmap(maybeGrayscale, matrix, null);
        pdfDocument.finishPage(page);
        // A cancel arriving while drawing skips the write.
        if (cancellationSignal.isCanceled()) {
          return null;
        }
        pdfDocument.writeTo(new FileOutputStream(fileDescriptor.getFileDescriptor()));
        return null;
      } finally {
        // Runs on every exit from the inner try, including early cancel returns and exceptions,
        // before the outer catch sees them.
        pdfDocument.close();
        if (fileDescriptor != null) {
          try {
            // A close failure is ignored so it cannot replace the task's result.
            fileDescriptor.close();
          } catch (IOException ignore) {
          }
        }
        if (maybeGrayscale != bitmap) {
          maybeGrayscale.recycle();
        }
      }
    } catch (Throwable t) {
      // Any failure, including one thrown during cleanup, becomes the result so onPostExecute can
      // report it on the main thread.
      return t;
    }
  }

  @Override
  public final void onPostExecute(Throwable throwable) {
    // Cancellation is checked first, so a job cancelled after a failure is reported as cancelled,
    // not failed.
    if (cancellationSignal.isCanceled()) {
      writeCallback.onWriteCancelled();
    } else if (throwable == null) {
      writeCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
    } else {
      Log.e("PrintHelper", "Error writing printed content", throwable);
      // The callback gets no message; the details go only to the log.
      writeCallback.onWriteFailed(null);
    }
  }
}
