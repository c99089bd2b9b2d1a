// Stands in for SlantedTextView (com.haozhang.lib), which no registry here serves: a band across the
// view's top-right corner in its background colour, with the text written along it in white.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        setContentDescription(this.text);
        invalidate();
    }

    public void setSlantedBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float size = Math.min(w, getHeight());
        float thickness = size * 0.4f;
        // Between the line from (w - size, 0) to (w, size) and the parallel one nearer the corner.
        band.reset();
        band.moveTo(w - size, 0);
        band.lineTo(w - size + thickness, 0);
        band.lineTo(w, size - thickness);
        band.lineTo(w, size);
        band.close();
        canvas.drawPath(band, bandPaint);
        textPaint.setTextSize(thickness * 0.45f);
        float cx = w - size / 2 + thickness / 4;
        float cy = size / 2 - thickness / 4;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
    }
}
