/*
 * Paints a colored tag, notched on its right edge, with white text inside. onMeasure measures the
 * text at the sp size, stores textWidth and textHeight, and sizes the view to the text plus
 * padding. onDraw reads those stored values to build the tag path, so the shape follows the last
 * measure pass. setText requests a new layout and a redraw, while setColor requests only a redraw.
 */
package com.ralnotec.recharge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

public class PlanLabel extends View {
    private static final String TAG = PlanLabel.class.getSimpleName();

    private int labelColor = 0;
    private String labelText = "";
    private float textSizeInSp = 12;
    private float textSizeInPx;
    private Path path = new Path();
    private Paint paint = new Paint();
    public float widthX;
    public float widthY;
    public float textWidth;
    public float textHeight;

    public PlanLabel(Context context) {
        super(context);
        init();
    }

    public PlanLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlanLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        setWillNotDraw(false);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        float textSizeInPixel = textSizeInSp * scaledDensity;

        // BasicUtils.isNullOrEmpty decides whether the color counts as set, and the tag shape is
        // drawn only when it does.
        if (!BasicUtils.isNullOrEmpty(labelColor)) {

            paint.setColor(labelColor);
            paint.setTextSize(textSizeInPixel);
            paint.setTextAlign(Paint.Align.LEFT);
            // Example: 100 px of text with 8 px padding on every side and a 30 px text height
            // gives a 116 by 46 px shape whose notch point sits at (96, 23).
            widthX = textWidth + getPaddingRight() + getPaddingLeft();
            widthY = textHeight + getPaddingTop() + getPaddingBottom();
            path.reset();
            path.moveTo(widthX, 0); // Top right
            path.lineTo(widthX - 20, widthY / 2); // Notch
            path.lineTo(widthX, widthY);
            path.lineTo(0, widthY);
            path.lineTo(0, 0);
            path.close();
            canvas.drawPath(path, paint);


        }

        if (!BasicUtils.isNullOrEmpty(labelText)) {
            paint.setColor(Color.WHITE);
            // The text starts at the left padding, with its baseline 10 px below the shape's
            // vertical middle.
            canvas.drawText(labelText, getPaddingLeft(), widthY / 2 + 10, paint);
        }



    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With empty text, the default size from super stands, and textWidth and textHeight keep
        // their previous values.
        if (!BasicUtils.isNullOrEmpty(labelText)) {
            float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
            textSizeInPx = textSizeInSp * scaledDensity;
            paint.setTextSize(textSizeInPx);
            textWidth = paint.measureText(this.labelText);

            // resolveSizeAndState below keeps this size unless the parent's spec caps it or fixes
            // it.
            int desiredWidth = (int) (getPaddingLeft() + textWidth + getPaddingRight());

            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative, so descent minus ascent gives the full line height.
            textHeight = metrics.descent - metrics.ascent;

            int desiredHeight = (int) (getPaddingTop() + textHeight + getPaddingBottom());

            // Measure the width.
            int measuredWidth = View.resolveSizeAndState(desiredWidth, widthMeasureSpec, 0);

            // Measure the height.
            int measuredHeight = View.resolveSizeAndState(desiredHeight, heightMeasureSpec, 0);

            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }


    /**
     * Requests a new layout, so the size and the tag shape follow the new text, and redraws.
     */
    public void setText(String text) {
        this.labelText = text;
        requestLayout();
        invalidate();
    }

    public void setColor(int color) {
        // Color does not affect size, so no new layout is needed.
        labelColor = color;
        invalidate();
    }

}
