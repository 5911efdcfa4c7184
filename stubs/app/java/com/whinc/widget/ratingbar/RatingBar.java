// Stand-in for com.whinc.widget.ratingbar.RatingBar (not served by any registry here): a row of
// maxCount stars drawn as circles, of which the first count are filled.
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws maxCount circles in a row and fills the first count of them; setCount clamps the count to
 * 0..maxCount, and setMaxCount clamps the count again and asks for a new layout.
 */
public class RatingBar extends View {
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int maxCount = 5;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.rgb(255, 179, 0));
        empty.setColor(Color.rgb(189, 189, 189));
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, Math.min(count, maxCount));
        invalidate();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        setCount(count);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * maxCount, widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), maxCount == 0 ? 0 : getWidth() / (float) maxCount);
        for (int i = 0; i < maxCount; i++) {
            canvas.drawCircle(size * i + size / 2, getHeight() / 2f, size * 0.4f, i < count ? filled : empty);
        }
    }
}
