/*
 * A Drawable driven by a linear, endlessly repeating ValueAnimator that runs from 0 to 1 over the
 * builder's duration. Each update stores the fraction and invalidates, and draw hands that
 * fraction to StarBuilder. Size, alpha and colour filter are all taken from or passed to the
 * builder.
 */
package net.fenvaro.android.xmlparser.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/** Loading indicator: repeats the builder's frames while started. */
public final class ZLoadingDrawable extends Drawable implements Animatable {
    private final StarBuilder builder;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public ZLoadingDrawable(StarBuilder builder) {
        this.builder = builder;
        animator.setDuration(builder.getDuration());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void start() {
        // The guard keeps a second start from restarting the turn at 0.
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        // Cancelling leaves the fraction at its last value, so the star stays on the frame where
        // it stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isStarted();
    }

    @Override
    public void draw(Canvas canvas) {
        builder.draw(canvas, getBounds(), fraction);
    }

    @Override
    public int getIntrinsicWidth() {
        return builder.getSize();
    }

    @Override
    public int getIntrinsicHeight() {
        return builder.getSize();
    }

    @Override
    public void setAlpha(int alpha) {
        // Writes to the builder's paint, so any other drawable sharing this builder changes too.
        builder.paint().setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        builder.paint().setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the star leaves the corners of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
