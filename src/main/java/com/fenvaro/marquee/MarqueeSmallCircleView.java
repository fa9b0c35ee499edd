/*
 * Draws a round colour swatch sized to fit the view: a full-colour dot over a wider translucent
 * ring of the same colour, and setColor updates both paints and redraws.
 */
package com.fenvaro.marquee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The menu's small dot in the marquee colour: a solid circle in a faint ring. */
public class MarqueeSmallCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color;

    public MarqueeSmallCircleView(Context context) {
        this(context, null);
    }

    public MarqueeSmallCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColor(0xFFFF0000);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        ringPaint.setColor(color);
        // Must follow setColor, which replaces the paint's alpha, so the ring is always drawn at
        // 51 of 255 whatever alpha the passed colour had.
        ringPaint.setAlpha(51);
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The shorter half-side, so the ring fits a view that isn't square: a 24 by 40 view gets a
        // ring of radius 12 and a dot of 8.4.
        float outer = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, outer, ringPaint);
        canvas.drawCircle(cx, cy, outer * 0.7f, paint);
    }
}
