/*
 * Draws a filled circle in the centre of its bounds, with a translucent circle of the same colour
 * around it that shows as a ring. The marqueeSize attribute gives the size in dp. The constructor
 * reads the size once and builds both paints, so the radii are fixed after creation. setColor and
 * setSolidColor only change the paint colours and trigger a redraw. When the parent gives an upper
 * bound, onMeasure asks for circleSize dp plus padding; otherwise it keeps the size the parent
 * offers.
 */
package com.fenvaro.marquee.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

internal class MarqueeCircleColorView constructor(context: Context?, attrs: AttributeSet) :
    View(context, attrs) {
    private lateinit var outPaint: Paint
    private var outRadius = 0f
    private var innerRadius = 0f
    private lateinit var paint: Paint
    /**
     * Diameter in dp; it stays 50 when the context is null or the attribute is absent.
     */
    private var circleSize = 50

    init {
        circleSize = 50
        val array: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.MarqueeCircleColorView)
        circleSize = array?.getInt(R.styleable.MarqueeCircleColorView_marqueeSize, 50) ?: 50
        array?.recycle()
        initPaints()
    }

    /**
     * Multiplies by the display density and truncates toward zero; at density 2.75, 21dp is 57.75
     * and becomes 57.
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources
                .displayMetrics
        ).toInt()
    }

    private fun initPaints() {
        // With the default size of 50, the outer radius is 25dp and the inner is 21dp, so a 4dp
        // band of the translucent outer circle shows as a ring.
        innerRadius = dpToPx(context, circleSize / 2 - 4).toFloat()
        outRadius = dpToPx(context, circleSize / 2).toFloat()
        paint = Paint()
        paint.color = Color.RED
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        outPaint = Paint()
        outPaint.color = Color.RED
        outPaint.isAntiAlias = true
        outPaint.isFilterBitmap = true
        // 0.2 times 255 is truncated to 51.
        outPaint.alpha = (0.2f * 255).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The outer circle is drawn first, so the inner circle paints over its centre.
        canvas.drawCircle(cx, cy, outRadius, outPaint)
        canvas.drawCircle(cx, cy, innerRadius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Get the width measurement
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Get the height measurement
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var measuredWidth: Int = widthSize
        var measuredHeight: Int = heightSize

        // Adjust width as necessary
        if (widthMode == MeasureSpec.AT_MOST) {
            val desiredWidth = dpToPx(context, circleSize) + paddingStart + paddingEnd
            measuredWidth = desiredWidth.coerceAtLeast(suggestedMinimumWidth)
        }

        // Adjust height as necessary
        if (heightMode == MeasureSpec.AT_MOST) {
            val desiredHeight = dpToPx(context, circleSize) + paddingTop + paddingBottom
            measuredHeight = desiredHeight.coerceAtLeast(suggestedMinimumHeight)
        }
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(measuredWidth, widthMode),
            MeasureSpec.makeMeasureSpec(measuredHeight, heightMode)
        )
    }

    fun setColor(color: Int) {
        paint.color = color
        outPaint.color = color
        outPaint.alpha = (0.2f * 255).toInt()
        invalidate()
    }

    fun setSolidColor(color: Int) {
        paint.color = color
        // After this the inner circle is fully transparent and the outer circle uses the colour's
        // own alpha, so one disc of that colour shows; setColor brings back an alpha of 51 for the
        // outer circle, and the inner circle takes the alpha of the colour it is given.
        paint.alpha = 0
        outPaint.color = color
        invalidate()
    }
}
