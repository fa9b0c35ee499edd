/*
 * Holds a reusable path and paint and, for a given fraction of a turn, draws a ten-vertex star
 * scaled and rotated about the centre of the bounds. ZLoadingDrawable takes the fraction, frame
 * size and duration from here, and reaches the paint for alpha and colour filter.
 */
package net.fenvaro.android.xmlparser.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/** Draws the loading animation's frames: a five-pointed star that turns and breathes. */
public final class StarBuilder {
    private static final int POINTS = 5;
    private static final float SIZE_DP = 48f;

    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public StarBuilder(Context context) {
        // 48 dp in pixels, so at density 2 a frame is 96 px square.
        size = Math.round(SIZE_DP * context.getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFC107"));
    }

    /** Width and height of one frame, in pixels. */
    public int getSize() {
        return size;
    }

    /** Length of one turn, in milliseconds. */
    public long getDuration() {
        return 1500L;
    }

    /** Draws the frame at {@code fraction} (0..1) of a turn, centred in the bounds. */
    public void draw(Canvas canvas, Rect bounds, float fraction) {
        float outer = Math.min(bounds.width(), bounds.height()) / 2f;
        // Shrinks to 70% at half a turn and grows back.
        outer *= 1f - 0.3f * (float) Math.sin(Math.PI * fraction);
        // The inner radius follows the breathing outer one; at fraction 1 the sine is back to 0,
        // so the last frame equals the first and the loop has no jump.
        float inner = outer * 0.45f;
        path.reset();
        for (int i = 0; i < POINTS * 2; i++) {
            // Vertices step by 36 degrees from the top, with outer and inner radii alternating, so
            // even values of i are points and odd values are notches.
            double angle = Math.PI * i / POINTS - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (r * Math.cos(angle));
            float y = (float) (r * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        // The path is built around the origin; translating and rotating the canvas places and
        // turns it, and restore undoes both for the caller.
        canvas.save();
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        canvas.rotate(360f * fraction);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /** The star's paint, for the drawable's alpha and colour filter. */
    Paint paint() {
        return paint;
    }
}
