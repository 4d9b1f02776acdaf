/*
 * A compound view that inflates a layout holding a rounded background, a CircularProgressBar and a
 * TextView into itself. The constructor reads XML attributes with defaults and routes each through
 * its setter. Every setter stores the value in a field and pushes it to the matching child, so
 * getters return the stored value rather than reading the children back.
 */
package com.obrinex.adfactory.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinex.adfactory.R;

public class ProgressTimer
        extends RelativeLayout {
    /**
     * The layout's background must be a GradientDrawable, because setBackgroundColor casts it in
     * order to recolor it.
     */
    private final RelativeLayout backgroundLayout;
    private final View root;
    private final TextView textView;
    private final CircularProgressBar progressBar;
    private String text;
    private int progress;
    private int backgroundColor;
    private int textColor;
    private int max;
    private int progressColor;
    private float textSize;
    private float withOfTimerLine;
    private int savedVisibility;

    public ProgressTimer(Context context) {
        this(context, null);
    }

    public ProgressTimer(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.progressTimerStyle);
    }

    public ProgressTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this as the parent, inflate attaches the layout to this view and returns this view,
        // so the lookups below search its new children.
        root = inflate(getContext(), R.layout.progress_timer, this);

        backgroundLayout = (RelativeLayout) root.findViewById(R.id.background_layout);
        progressBar = (CircularProgressBar) root.findViewById(R.id.circularProgressbar);
        textView = (TextView) root.findViewById(R.id.textView);

        // With zero defStyleAttr and defStyleRes, values come from the XML attributes and the
        // theme. Anything missing takes the default passed to each getter below.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressTimer, 0, 0);

        try {
            setBackgroundColor(styledAttributes.getColor(R.styleable.ProgressTimer_backgroundColor, Color.BLACK));
            setText(styledAttributes.getString(R.styleable.ProgressTimer_android_text));
            // Defaults are in pixels (8 for text size, 1 for line width) because getDimension
            // returns pixels. setTextSize takes sp, so the text size is divided by the scaled
            // density first.
            setTextSize(styledAttributes.getDimension(R.styleable.ProgressTimer_android_textSize, 8)
                    / getResources().getDisplayMetrics().scaledDensity);
            setTextColor(styledAttributes.getColor(R.styleable.ProgressTimer_textColor, Color.WHITE));
            setProgress(styledAttributes.getInt(R.styleable.ProgressTimer_android_progress, 0));
            setMax(styledAttributes.getInt(R.styleable.ProgressTimer_android_max, 100));
            setProgressColor(styledAttributes.getColor(R.styleable.ProgressTimer_progressColor, Color.BLUE));
            // The width is used in pixels, as getDimension returns it, so the default is 1 pixel.
            setWithOfTimerLine(styledAttributes.getDimension(R.styleable.ProgressTimer_widthOfTimerLine, 1));
        } finally {
            // Recycling is in finally, so the TypedArray is released even when a setter throws,
            // for example if the background cast fails.
            styledAttributes.recycle();
        }
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Overrides the View method. Instead of replacing this view's background, it recolors the
     * inner layout's GradientDrawable and keeps its shape.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;

        GradientDrawable background = (GradientDrawable) backgroundLayout.getBackground();
        background.setColor(this.backgroundColor);
    }

    public int getTextColor() {
        return this.textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textView.setTextColor(this.textColor);
    }

    public synchronized int getProgress() {
        return this.progress;
    }

    /**
     * Both progress accessors lock on this view, which guards the field; the bar update runs on
     * the calling thread.
     */
    public synchronized void setProgress(int progress) {
        this.progress = progress;
        progressBar.setProgress(this.progress);
    }

    public int getMax() {
        return this.max;
    }

    public void setMax(int max) {
        this.max = max;
        progressBar.setMax(this.max);
    }

    public float getTextSize() {
        return this.textSize;
    }

    /**
     * The value is in sp, as TextView.setTextSize(float) takes it, and getTextSize returns it
     * unchanged. For example, 24px at scaledDensity 3 is stored as 8.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textView.setTextSize(this.textSize);
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
        textView.setText(this.text);
    }

    public float getWithOfTimerLine() {
        return this.withOfTimerLine;
    }

    public void setWithOfTimerLine(float withOfTimerLine) {
        this.withOfTimerLine = withOfTimerLine;
        progressBar.setProgressStrokeWidth(this.withOfTimerLine);
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressBar.setProgressColor(progressColor);
    }
}
