// Stand-in for dotsloader (com.agrawalsuneet.androidlibs:dotsloader), which Maven Central does not
// serve: the loader the web SDK screen shows while a page loads.
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * A row of dots that fade in turn.
 */
public class TashieLoader extends LinearLayout {

    private static final int DOTS = 5;

    public TashieLoader(Context context) {
        this(context, null);
    }

    public TashieLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // This stub always draws five gray 8 dp dots that fade over 600 ms each, 120 ms apart. The
        // library's TashieLoader reads its dot count, colour, radius and timing from its
        // tashieloader_* XML attributes, but this stub passes attrs only to LinearLayout and
        // ignores those custom attributes.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < DOTS; i++) {
            View dot = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.GRAY);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
            AlphaAnimation fade = new AlphaAnimation(1f, 0.2f);
            fade.setDuration(600);
            fade.setStartOffset(i * 120L);
            fade.setRepeatMode(Animation.REVERSE);
            fade.setRepeatCount(Animation.INFINITE);
            dot.startAnimation(fade);
        }
    }
}
