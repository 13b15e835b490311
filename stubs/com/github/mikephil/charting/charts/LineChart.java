// Stand-in for MPAndroidChart's LineChart: a real View that keeps its data sets and legend and draws the lines in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import components.ChartAxis;
import components.ChartLegend;
import components.LegendEntry;
import data.ChartEntry;
import data.LineData;
import datasets.ChartDataSet;
import utils.ChartUtils;

/**
 * Unlike MPAndroidChart, this stub draws no axis labels, grid lines, value texts or point circles,
 * takes no touch, zoom or drag, and scales both axes to the data's own minimum and maximum.
 */
public class LineChart extends View {
    private final ChartAxis axisLeft = new ChartAxis();
    private final ChartAxis axisRight = new ChartAxis();
    private final ChartAxis xAxis = new ChartAxis();
    private final ChartLegend legend = new ChartLegend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public ChartAxis getAxisLeft() {
        return axisLeft;
    }

    public ChartAxis getAxisRight() {
        return axisRight;
    }

    public ChartAxis getXAxis() {
        return xAxis;
    }

    public ChartLegend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    /** Takes the data; the next invalidate draws it. */
    public void setData(LineData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        float dp = ChartUtils.convertDpToPixel(1f);
        List<LegendEntry> items = Arrays.asList(legend.entries);
        if (data == null || points(data.getDataSets()) == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float legendHeight = legend.enabled && !items.isEmpty()
                ? Math.max(legend.textSize, legend.formSize * dp) + legend.yEntrySpace * dp + 4 * dp : 0;
        RectF content = new RectF(getPaddingLeft() + 8 * dp, getPaddingTop() + 8 * dp,
                getWidth() - getPaddingRight() - 8 * dp, getHeight() - getPaddingBottom() - 8 * dp - legendHeight);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(Color.GRAY);
        if (axisLeft.enabled) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisRight.enabled) canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        if (xAxis.enabled) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        if (drawBorders) {
            paint.setColor(borderColor);
            canvas.drawRect(content, paint);
        }
        drawLines(canvas, content, dp);
        if (legend.enabled) {
            drawLegend(canvas, items, content.bottom + 4 * dp, dp);
        }
    }

    private void drawLines(Canvas canvas, RectF content, float dp) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ChartDataSet set : data.getDataSets()) {
            for (ChartEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
        paint.setStyle(Paint.Style.STROKE);
        for (ChartDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (ChartEntry e : set.getEntries()) {
                float x = content.left + (e.getX() - minX) / spanX * content.width();
                float y = content.bottom - (e.getY() - minY) / spanY * content.height();
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Unlike the library, whose default legend form is a square and whose legend can wrap, every
     * entry here is a short line in one unwrapped row.
     */
    private void drawLegend(Canvas canvas, List<LegendEntry> items, float top, float dp) {
        float formSize = legend.formSize * dp;
        float x = getPaddingLeft() + 8 * dp;
        float centerY = top + Math.max(legend.textSize, formSize) / 2f;
        paint.setTextSize(legend.textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        for (LegendEntry item : items) {
            paint.setColor(item.formColor);
            paint.setStrokeWidth(3 * dp);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(x, centerY, x + formSize, centerY, paint);
            x += formSize + 3 * dp;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.textColor);
            canvas.drawText(item.label, x, centerY + legend.textSize / 3f, paint);
            x += paint.measureText(item.label) + legend.xEntrySpace * dp;
        }
    }


    private static int points(List<ChartDataSet> sets) {
        int count = 0;
        for (ChartDataSet set : sets) {
            count += set.getEntries().size();
        }
        return count;
    }
}
