package com.patrykandpatrick.vico.views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.patrykandpatrick.vico.core.entry.ChartEntry;
import com.patrykandpatrick.vico.core.entry.ChartEntryModel;

import java.util.List;

/**
 * Stand-in for vico views 1.x ChartView (vico views 1.x is not served; vico core 1.13.1 is): it
 * takes a core ChartEntryModel through setModel and draws each series as a line over its
 * entries, with a base line, scaled to the view.
 */
public class ChartView extends View {
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFF4511E, 0xFF8E24AA};
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axis = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private ChartEntryModel model;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * density);
        axis.setColor(Color.GRAY);
        axis.setStrokeWidth(density);
    }

    @Nullable
    public ChartEntryModel getModel() {
        return model;
    }

    public void setModel(@Nullable ChartEntryModel model) {
        this.model = model;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight(), height = getHeight() - top - getPaddingBottom();
        canvas.drawLine(left, top + height, left + width, top + height, axis);
        if (model == null || width <= 0 || height <= 0) return;
        // Values run from 0 (or below) up to the largest entry, as the library's default axis does.
        float minY = Math.min(0f, model.getMinY()), maxY = Math.max(model.getMaxY(), minY + 1f);
        float minX = model.getMinX(), spanX = Math.max(model.getMaxX() - minX, 1f);
        List<List<ChartEntry>> series = model.getEntries();
        for (int s = 0; s < series.size(); s++) {
            line.setColor(COLORS[s % COLORS.length]);
            float px = 0, py = 0;
            for (int i = 0; i < series.get(s).size(); i++) {
                ChartEntry e = series.get(s).get(i);
                float x = left + (e.getX() - minX) / spanX * width;
                float y = top + height - (e.getY() - minY) / (maxY - minY) * height;
                if (i > 0) canvas.drawLine(px, py, x, y, line);
                canvas.drawCircle(x, y, line.getStrokeWidth(), line);
                px = x;
                py = y;
            }
        }
    }
}
