/*
 * Draws carousel page dots over a RecyclerView and reserves room for them below each item. It
 * reads the page count and current page from a shared DFPPositionController on every draw.
 */
package com.ralnotec.sdk.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.dfp.utils.DFPPositionController;

/**
 * Page dots under a carousel, the current page's dot filled.
 */
public class NuDotRecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final DFPPositionController positionController;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NuDotRecyclerItemDecoration(DFPPositionController positionController) {
        this.positionController = positionController;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Each item gets 16dp of bottom space, so the dots, drawn 8dp above the list's bottom
        // edge, sit below the content.
        outRect.bottom = dp(parent, 16);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = positionController.getTotalSize();
        // No page or a single page draws no dots.
        if (count <= 1) {
            return;
        }
        float radius = dp(parent, 3);
        float gap = dp(parent, 12);
        // Centres the row: 4 dots with 12dp gaps span 36dp from the first centre to the last, so
        // the first dot sits 18dp left of the middle.
        float startX = (parent.getWidth() - gap * (count - 1)) / 2f;
        float y = parent.getHeight() - dp(parent, 8);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == positionController.getCurrentPosition() ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(startX + i * gap, y, radius, paint);
        }
    }

    private static int dp(View view, int value) {
        return (int) (value * view.getResources().getDisplayMetrics().density);
    }
}
