/*
 * Moves a point across a host view on the main thread and derives a screen region and an outline
 * circle from it. setVelocity turns fractional velocities into integer step codes dx and dy. start
 * posts tickX and tickY; each tick shifts the point, clamps it to the ViewHost's current size,
 * asks the host to refresh and reposts itself until stop removes both callbacks. getRegion and
 * snapToSide work on the view width and swap left and right under RTL. getCirclePath reuses one
 * Path, so each call overwrites the object returned by the previous call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

public class CircularDialController extends TouchController {
    public final Context context;

    /**
     * May be null: ticks then still move the point but skip clamping and refresh, getRegion
     * returns 1 and snapToSide does nothing.
     */
    public ViewHost listener;

    public int radiusPx;

    public final Path path = new Path();
    public final Path circlePath = new Path();

    public float posX = 0f;
    public float posY = 0f;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Step codes from setVelocity, velocity times ten rounded; the sign gives direction and the
     * magnitude picks both step size and frame delay.
     */
    public long dx;
    public long dy;

    public final Runnable tickX =
            new Runnable() {
                @Override
                public void run() {

                    if (dx > 0) {
                        // A code of magnitude 1 steps 1 px and 10 steps 10 px; any other nonzero
                        // code steps 6 px. A zero code leaves the position alone, but the tick
                        // keeps rescheduling.
                        posX += (Math.abs(dx) == 1) ? 1f : ((Math.abs(dx) == 10) ? 10f : 6f);
                    } else if (dx < 0) {
                        posX -= (Math.abs(dx) == 1) ? 1f : ((Math.abs(dx) == 10) ? 10f : 6f);
                    }

                    if (listener != null) {
                        clampToView(posX,
                                posY,
                                listener.getViewWidth(),
                                listener.getViewHeight());
                        listener.refresh();
                    }

                    // The delay shrinks as speed grows: code 0 waits 16 ms, code 5 waits 8 ms and
                    // code 10 reposts with no delay.
                    handler.postDelayed(this, (long) (16 * (1 - (Math.abs(dx) / 10f))));
                }
            };

    /**
     * Same stepping and timing as tickX, applied to posY and driven by dy.
     */
    public final Runnable tickY =
            new Runnable() {
                @Override
                public void run() {

                    if (dy > 0) {
                        posY += (Math.abs(dy) == 1) ? 1f : ((Math.abs(dy) == 10) ? 10f : 6f);
                    } else if (dy < 0) {
                        posY -= (Math.abs(dy) == 1) ? 1f : ((Math.abs(dy) == 10) ? 10f : 6f);
                    }

                    if (listener != null) {
                        clampToView(posX,
                                posY,
                                listener.getViewWidth(),
                                listener.getViewHeight());
                        listener.refresh();
                    }

                    handler.postDelayed(this, (long) (16 * (1 - (Math.abs(dy) / 10f))));
                }
            };

    public CircularDialController(Context context, ViewHost listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Converts dp with the current display metrics and truncates the result to int.
     */
    private int dpToPx(float dp) {
        return (int)
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public int getRegion() {
        if (listener == null) {
            return 1;
        }

        // With width 300 the bounds are 100 and 200. posX 50 gives 0 left-to-right and 2 under
        // RTL; a point exactly on a bound counts as center.
        float regionWidth1 = 1 * listener.getViewWidth() / 3f;
        float regionWidth2 = 2 * listener.getViewWidth() / 3f;

        int pos;

        if (RtlUtils.isRtl()) {
            if (posX > regionWidth2) {
                pos = 0;
            } else if (posX < regionWidth1) {
                pos = 2;
            } else {
                pos = 1;
            }
        } else {
            if (posX < regionWidth1) {
                pos = 0; // left;
            } else if (posX > regionWidth2) {
                pos = 2; // right;
            } else {
                pos = 1; // center;
            }
        }

        return pos;
    }

    /**
     * The radius is given in dp and stored in pixels; the position is stored without clamping.
     */
    public void configure(int radius, float x, float y) {
        this.radiusPx = dpToPx(radius);
        this.posX = x;
        this.posY = y;
    }

    /**
     * Removes every queued copy of both ticks and zeroes the codes, so a later start begins
     * stationary.
     */
    public void stop() {
        handler.removeCallbacks(tickX);
        handler.removeCallbacks(tickY);
        dx = 0;
        dy = 0;
    }

    public void setRadius(int radiusDp) {
        this.radiusPx = dpToPx(radiusDp);
    }

    public void setPosition(float x, float y) {
        this.posX = x;
        this.posY = y;
    }

    /**
     * Writes the result into posX and posY, keeping each between 0 and the view size; for width
     * 200, x -5 becomes 0 and x 250 becomes 200.
     */
    public void clampToView(float x, float y, int viewWidth, int viewHeight) {
        // X
        if (x < 0) {
            posX = 0;
        } else if (x > viewWidth) {
            posX = viewWidth;
        } else {
            posX = x;
        }

        // Y
        if (y < 0) {
            posY = 0;
        } else posY = Math.min(y, viewHeight);
    }

    public Path getCirclePath(boolean halo,
                            float dp,
                            float dp2,
                            int region,
                            int viewWidth,
                            int viewHeight,
                            float width) {
        // The radius is the pixel radius plus 10 dp minus width: with 40 px, density 1 and width 2
        // it is 48.
        int padding = dpToPx(10f);
        int paddedRadius = radiusPx + padding;

        float[] floats = {posX, posY};

        circlePath.reset();

        circlePath.addCircle(floats[0], floats[1], paddedRadius - width, Path.Direction.CW);

        // Region 0, or any value not listed, leaves the circle centred on the point.
        switch (region) {
            case 0:
                break;
            case 2:
                // The centre becomes (viewWidth - posX, viewHeight - posY), the point mirrored
                // through the view centre.
                circlePath.offset(viewWidth - (floats[0] * 2), viewHeight - (floats[1] * 2));
                break;
            case 3:
                // The centre becomes (viewWidth - posY, posX).
                circlePath.offset(viewWidth - floats[1] - floats[0], floats[0] - floats[1]);
                break;
            case 1:
                // The centre becomes (posY, viewHeight - posX).
                circlePath.offset(floats[1] - floats[0], viewHeight - floats[1] - floats[0]);
                break;
        }

        return circlePath;
    }

    /**
     * Only posX changes; posY stays put, and regions other than 0, 1 and 2 leave the point where
     * it was.
     */
    public void snapToSide(int region) {
        if (listener == null) return;

        int width = listener.getViewWidth();

        // For width 1100, left lands at 100 px (1000 px under RTL) and right at about 987 px (100
        // px under RTL).
        switch (region) {
            case 0:
                // left
                posX = width * (RtlUtils.isRtl() ? 10 / 11f : 1 / 11f);
                break;

            case 2:
                // right
                posX = width * (RtlUtils.isRtl() ? 1 / 11f : 0.8976f);
                break;

            case 1:
                // center
                posX = width / 2f;
                break;
        }
    }

    /**
     * A velocity of 0.55 rounds to code 6, giving 6 px steps every 6 ms (16 × 0.4, truncated).
     */
    public void setVelocity(double vx, double vy, int viewWidth, int viewHeight) {
        dx = Math.round(vx * 10);
        dy = Math.round(vy * 10);
    }

    /**
     * Each call adds another self-reposting copy of both ticks, so call stop before calling it
     * again.
     */
    public void start() {
        handler.post(tickX);
        handler.post(tickY);
    }
}
