/*
 * Stand-in: androidx.print.PrintHelper's PrintBitmapAdapter. Lays the bitmap out as one photo page
 * and writes it as a PDF page through the platform's PrintedPdfDocument, scaled to fit
 * (SCALE_MODE_FIT) or to fill (any other mode) the page's content area and centred on it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prints one bitmap as a single photo page, scaled and centred according to fittingMode.
 */
public final class BitmapPrintAdapter extends PrintDocumentAdapter {
    private final PrintHelper printHelper;
    private final String jobName;
    private final int fittingMode;
    private final Bitmap bitmap;
    private PrintAttributes attributes;

    public BitmapPrintAdapter(PrintHelper printHelper, String jobName, int fittingMode, Bitmap bitmap) {
        this.printHelper = printHelper;
        this.jobName = jobName;
        this.fittingMode = fittingMode;
        this.bitmap = bitmap;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        attributes = newAttributes;
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(jobName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO)
                .setPageCount(1)
                .build();
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // The cancellation signal is ignored and the page is written on the calling thread,
        // whereas PrintHelper's adapter writes in a background task and reports onWriteCancelled
        // when cancelled.
        PrintedPdfDocument pdf = new PrintedPdfDocument(printHelper.context, attributes);
        try {
            PdfDocument.Page page = pdf.startPage(1);
            RectF content = new RectF(page.getInfo().getContentRect());
            float scaleX = content.width() / bitmap.getWidth();
            float scaleY = content.height() / bitmap.getHeight();
            float scale = fittingMode == PrintHelper.SCALE_MODE_FIT ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate(content.left + (content.width() - bitmap.getWidth() * scale) / 2f,
                    content.top + (content.height() - bitmap.getHeight() * scale) / 2f);
            page.getCanvas().drawBitmap(bitmap, matrix, null);
            pdf.finishPage(page);
            try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                pdf.writeTo(out);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.getMessage());
        } finally {
            pdf.close();
        }
    }
}
