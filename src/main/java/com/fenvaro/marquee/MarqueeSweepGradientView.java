/*
 * A self-driving view that redraws a rotating gradient border. A Runnable posted on the view's own
 * handler advances the angle and reschedules itself every FRAME_MS for as long as the running flag
 * is set. applySettings pulls colours, speed, width and the on state from MarqueeSettings, and
 * setMarqueeOn ties visibility to start and stop. The attach and detach callbacks drop and repost
 * the pending frame without changing running, so a detached view stops ticking and carries on from
 * the same angle.
 */
package com.fenvaro.marquee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.MarqueeStyle;

/**
 * The marquee: a light running round the screen's edge. It draws a rounded border in a sweep
 * gradient of the marquee colours and turns it while running; the speed sets the degrees turned
 * per frame and the width the border's thickness. It is shown only while the marquee is on.
 */
public class MarqueeSweepGradientView extends View {

    static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private MarqueeStyle style;
    private int[] colors = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFF0000};
    private int speed = MarqueeSettings.DEFAULT_SPEED;
    private int widthDp = MarqueeSettings.DEFAULT_WIDTH;
    private boolean marqueeOn;
    private boolean running;
    private float angle;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // At speed 5 one turn takes 72 frames, about 1.15 s at 16 ms each; the modulo
                // keeps the angle in [0, 360).
                angle = (angle + speed) % 360f;
                invalidate();
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public MarqueeSweepGradientView(Context context) {
        this(context, null);
    }

    public MarqueeSweepGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stays hidden until setMarqueeOn(true), so a view that never receives settings draws
        // nothing.
        setVisibility(GONE);
    }

    public void setStyle(MarqueeStyle style) {
        this.style = style;
    }

    public MarqueeStyle getStyle() {
        return style;
    }

    /** Reads the stored settings (colours, speed, width, on/off) and applies them. */
    public void applySettings() {
        Context context = getContext();
        colors = MarqueeSettings.getColors(context, style);
        speed = MarqueeSettings.getSpeed(context);
        widthDp = MarqueeSettings.getWidth(context);
        setMarqueeOn(MarqueeSettings.isEnabled(context));
        // Needed because start does nothing while already running, yet new colours or a new width
        // must still be drawn.
        invalidate();
    }

    /** On: shown and running. Off: stopped and gone. */
    public void setMarqueeOn(boolean on) {
        marqueeOn = on;
        if (on) {
            setVisibility(VISIBLE);
            start();
        } else {
            stop();
            setVisibility(GONE);
        }
    }

    public boolean isMarqueeOn() {
        return marqueeOn;
    }

    public void setSpeed(int speed) {
        this.speed = MarqueeSettings.clamp(speed, MarqueeSettings.MIN_SPEED, MarqueeSettings.MAX_SPEED);
    }

    public int getSpeed() {
        return speed;
    }

    public int getBorderWidth() {
        return widthDp;
    }

    public int[] getColors() {
        return colors.clone();
    }

    public void start() {
        // The guard prevents a second post, which would tick twice per frame and double the
        // turning speed.
        if (!running) {
            running = true;
            removeCallbacks(frame);
            post(frame);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
    }

    public boolean isRunning() {
        return running;
    }

    public float getAngle() {
        return angle;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Running survives a detach, so the loop restarts here only if it was on before.
        if (running) {
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Skips drawing before layout, and when fewer than two colours are set, which
        // SweepGradient rejects.
        if (w == 0 || h == 0 || colors.length < 2) {
            return;
        }
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                getResources().getDisplayMetrics());
        // A new shader each frame lets a colour change from applySettings show at once; the
        // rotation lives in the shader's local matrix, so the colours turn while the border shape
        // stays still.
        SweepGradient gradient = new SweepGradient(w / 2f, h / 2f, colors, null);
        matrix.setRotate(angle, w / 2f, h / 2f);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        paint.setStrokeWidth(stroke);
        // A stroke straddles its path, so insetting by half the stroke keeps the border inside the
        // view: 4 dp at density 2.75 gives an 11 px stroke inset by 5.5 px.
        rect.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
        // The corner radius grows with the border, so an 11 px stroke gets 44 px corners.
        float radius = stroke * 4;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
