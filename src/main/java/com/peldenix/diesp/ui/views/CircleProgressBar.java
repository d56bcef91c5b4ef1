/*
 * Stores min, max and progress without checking them, and redraws after each setter. onDraw turns
 * them into a clamped fraction and draws it as an arc over a faint full-circle track. Both paints
 * share one stroke width and colour, set in the constructor from attributes or defaults.
 */
package com.peldenix.diesp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.peldenix.diesp.R;

/**
 * A ring that fills clockwise from the top with progress between min and max (attrs
 * CircleProgressBar_*). A max not above min draws an empty ring.
 */
public class CircleProgressBar extends View {

    /**
     * Setters accept any values, including progress outside min..max; clamping happens only when
     * drawing.
     */
    private int min = 0;
    private int max = 100;
    private int progress = 0;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foreground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Default thickness is 4dp in pixels, e.g. 8px at density 2, used when the attribute is
        // absent.
        float thickness = 4 * getResources().getDisplayMetrics().density;
        // Default ring colour when no progressbarColor attribute is given.
        int color = Color.parseColor("#2979FF");
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
            min = a.getInt(R.styleable.CircleProgressBar_min, min);
            max = a.getInt(R.styleable.CircleProgressBar_max, max);
            progress = a.getInt(R.styleable.CircleProgressBar_progress, progress);
            thickness = a.getDimension(R.styleable.CircleProgressBar_progressBarThickness, thickness);
            color = a.getColor(R.styleable.CircleProgressBar_progressbarColor, color);
            a.recycle();
        }
        foreground.setStyle(Paint.Style.STROKE);
        foreground.setStrokeWidth(thickness);
        foreground.setStrokeCap(Paint.Cap.ROUND);
        foreground.setColor(color);
        background.setStyle(Paint.Style.STROKE);
        background.setStrokeWidth(thickness);
        background.setColor(color);
        // Alpha 60 of 255 leaves the track a faint version of the progress colour.
        background.setAlpha(60);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke lies outside the path, so insetting by half keeps the ring inside the
        // padding; an 8px stroke gives a 4px inset.
        float inset = foreground.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(rect, background);
        // Skipping the arc when max is not above min avoids dividing by zero or by a negative
        // range.
        if (max > min) {
            // Example: min 0, max 200, progress 50 gives 0.25, a 90-degree arc; progress 250
            // clamps to 1, a full ring; progress -10 clamps to 0.
            float fraction = Math.max(0f, Math.min(1f, (progress - min) / (float) (max - min)));
            // Start angle -90 is twelve o'clock, and a positive sweep runs clockwise.
            canvas.drawArc(rect, -90, 360 * fraction, false, foreground);
        }
    }
}
