/*
 * Collects finger strokes in one Path and paints it black, 6 px wide with round joins and caps, on
 * a white background. Touches extend the path and redraw the view, clearCanvas empties it, and
 * getBitmap renders the pad into a new bitmap. The static drawn is shared by all instances: a
 * stroke on any pad sets it, and creating any pad or calling clearCanvas resets it.
 */
package hostapp.fisdom.com.fisdomsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The pad a signature is drawn on with a finger. drawn turns true with the first stroke.
 */
public class CaptureSignature extends View {

    public static boolean drawn = false;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CaptureSignature(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawn = false;
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN only starts a subpath. MOVE and UP extend it and set drawn, so a plain tap counts
        // as drawn. Returning true for DOWN keeps the following events coming to this view; other
        // actions return false and skip the redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                drawn = true;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public void clearCanvas() {
        path.reset();
        drawn = false;
        invalidate();
    }

    /** The pad as drawn, at its size. */
    public Bitmap getBitmap() {
        // Both sizes are at least 1 because createBitmap rejects zero, as happens before layout;
        // an untouched pad gives a plain white bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
