// Stand-in for the Crystal Range Seekbar library (com.crystal:crystalrangeseekbar 1.1.x), which
// Maven Central does not serve: a two-thumb range bar with the setters the SDK's filter rows use.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * A horizontal bar between a minimum and a maximum value with two thumbs; dragging a thumb moves
 * that end of the picked range and tells the listener the new range.
 */
public class CrystalRangeSeekbar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    private OnRangeSeekbarChangeListener listener;
    /** -1 none, 0 the minimum thumb, 1 the maximum thumb. */
    private int draggedThumb = -1;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.DKGRAY);
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.DKGRAY);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        selectedMin = Math.max(selectedMin, minValue);
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        selectedMax = Math.min(selectedMax, maxValue);
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        // The start value is clamped, drawn and reported to the listener at once. In the library,
        // start values set this way wait for a call to apply(), and this stub has no apply().
        selectedMin = clamp(value);
        invalidate();
        notifyRange();
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        selectedMax = clamp(value);
        invalidate();
        notifyRange();
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyRange();
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private void notifyRange() {
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    private float valueToX(float value) {
        float range = maxValue - minValue;
        float fraction = range <= 0 ? 0 : (value - minValue) / range;
        return getPaddingLeft() + thumbRadius + fraction * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xToValue(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        float fraction = width <= 0 ? 0 : (x - getPaddingLeft() - thumbRadius) / width;
        return clamp(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(valueToX(minValue), y, valueToX(maxValue), y, barPaint);
        canvas.drawLine(valueToX(selectedMin), y, valueToX(selectedMax), y, rangePaint);
        canvas.drawCircle(valueToX(selectedMin), y, thumbRadius, thumbPaint);
        canvas.drawCircle(valueToX(selectedMax), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedThumb = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax)) ? 0 : 1;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float value = xToValue(x);
                if (draggedThumb == 0) {
                    selectedMin = Math.min(value, selectedMax);
                } else if (draggedThumb == 1) {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                notifyRange();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedThumb = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
