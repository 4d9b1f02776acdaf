/*
 * A View that draws one arc whose sweep is progress/max of a full circle. Colour, stroke width and
 * start angle come from styled attributes or from the setters, and every setter redraws.
 */
package com.obrinex.adfactory.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obrinex.adfactory.R;

/** A ring whose arc shows progress out of max. */
public class CircularProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int max = 100;
    private float startDegree = -90;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // Both shorter constructors pass the theme attribute circleProgressBarStyle, so a theme
        // can style every bar at once.
        this(context, attrs, R.attr.circleProgressBarStyle);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        // When the attributes are unset, the defaults are blue, a 4 px stroke and a start at -90
        // degrees, which is twelve o'clock on a Canvas.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyleAttr, 0);
        try {
            paint.setColor(attributes.getColor(R.styleable.CircularProgressBar_progressColor, Color.BLUE));
            paint.setStrokeWidth(attributes.getDimension(R.styleable.CircularProgressBar_progressStrokeWidth, 4));
            startDegree = attributes.getFloat(R.styleable.CircularProgressBar_progressStartDegree, -90);
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            attributes.recycle();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgressStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc's path, so insetting by half its width keeps the whole
        // ring inside the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A max of zero or less draws nothing rather than dividing by it. Progress 25 of 100
        // sweeps 360 × 25 / 100 = 90 degrees clockwise from the start angle.
        canvas.drawArc(bounds, startDegree, max <= 0 ? 0 : 360f * progress / max, false, paint);
    }
}
