// Stand-in for the CircleProgress ArcProgress: a View that keeps its progress (max 100) and draws it as an open arc with the number inside.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's ArcProgress, which reads max, colours and sizes from XML attributes, this
 * stub ignores attrs and fixes max at 100, the colours and the stroke width.
 */
public class ArcProgress extends View {
    private static final float ARC_ANGLE = 288f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final int MAX = 100;
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float stroke = 4 * density;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        RectF oval = new RectF(left, top, left + size, top + size);
        float start = 270f - ARC_ANGLE / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.rgb(204, 204, 204));
        canvas.drawArc(oval, start, ARC_ANGLE, false, paint);
        paint.setColor(Color.WHITE);
        canvas.drawArc(oval, start, ARC_ANGLE * progress / MAX, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 4f);
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, getHeight() / 2f + size / 12f, paint);
    }
}
