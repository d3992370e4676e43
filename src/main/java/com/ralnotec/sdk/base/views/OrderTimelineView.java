/*
 * Draws a vertical list of rows, one per state message, each a round marker followed by a title
 * and an optional sub-title. setViews copies the given list into steps, and render rebuilds every
 * row from that copy; onResume rebuilds from the same copy. A step's completed flag decides the
 * marker fill, the colour and the title weight. An empty list hides the whole view.
 */
package com.ralnotec.sdk.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torbetra.commonservice.proto.messages.StateMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The order's progress: one step per state message, top to bottom, a filled dot for a completed
 * step and a hollow one for a step to come, with the step's title and sub-title.
 */
public class OrderTimelineView extends LinearLayout {

    private static final int COMPLETED_COLOR = Color.parseColor("#2E7D32");
    private static final int PENDING_COLOR = Color.parseColor("#9E9E9E");
    /**
     * The view's own list; only setViews changes it, so later edits to the caller's list appear
     * only after the next setViews.
     */
    private final List<StateMessage> steps = new ArrayList<>();

    public OrderTimelineView(Context context) {
        this(context, null);
    }

    public OrderTimelineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViews(List<StateMessage> stateMessages) {
        steps.clear();
        // A null list is taken as no steps, which render then turns into a hidden view.
        if (stateMessages != null) {
            steps.addAll(stateMessages);
        }
        render();
    }

    /** The screen is back: draw the steps again (a theme or text size may have changed). */
    public void onResume() {
        render();
    }

    public int getStepCount() {
        return steps.size();
    }

    private void render() {
        // Old rows are dropped first so each render shows exactly one row per step instead of
        // appending duplicates.
        removeAllViews();
        setVisibility(steps.isEmpty() ? GONE : VISIBLE);
        for (StateMessage step : steps) {
            addView(stepView(step));
        }
    }

    private View stepView(StateMessage step) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setPadding(0, dp(6), 0, dp(6));

        View dot = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        int color = step.getCompleted() ? COMPLETED_COLOR : PENDING_COLOR;
        circle.setStroke(dp(2), color);
        // The same colour for stroke and fill gives a solid dot for a completed step; a
        // transparent fill leaves only a grey ring for a pending one.
        circle.setColor(step.getCompleted() ? color : Color.TRANSPARENT);
        dot.setBackground(circle);
        LayoutParams dotParams = new LayoutParams(dp(14), dp(14));
        // The 3dp top margin moves the 14dp dot down toward the title's first line, and the 12dp
        // right margin separates it from the text.
        dotParams.setMargins(0, dp(3), dp(12), 0);
        row.addView(dot, dotParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(step.getTitle());
        title.setTypeface(title.getTypeface(), step.getCompleted() ? Typeface.BOLD : Typeface.NORMAL);
        texts.addView(title);
        // A sub-title row is added only for non-empty text, so a step without one takes a single
        // line.
        if (!step.getSubTitle().isEmpty()) {
            TextView subTitle = new TextView(context);
            subTitle.setText(step.getSubTitle());
            subTitle.setTextColor(PENDING_COLOR);
            texts.addView(subTitle);
        }
        // A width of 0 with weight 1 gives the text column all the width left after the dot, so
        // long titles wrap instead of widening the row.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.setGravity(Gravity.TOP);
        return row;
    }

    private int dp(int value) {
        // Multiplies by the screen density and truncates: at density 1.5, dp(3) is 4.5 and becomes
        // 4 px, and dp(14) is 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
