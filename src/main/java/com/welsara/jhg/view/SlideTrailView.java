/*
 * Splits its height into three horizontal bands and, while the user drags a finger across it,
 * draws a fading stroke along the recent touch points and reports which band the finger is in.
 * onSizeChanged fixes the band boundaries, onTouchEvent records timestamped points and classifies
 * each y position, and onDraw paints the bands and then the trail. The point list is shared
 * between touch handling and drawing: touch appends, trims and clears it, while drawing drops
 * points older than one second. A listener receives every band classification and the end of each
 * gesture.
 */
package com.welsara.jhg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SlideTrailView extends View {
    // 区域类型枚举
    public enum AreaType {
        LOW, MEDIUM, HIGH
    }

    // 滑动轨迹点
    private static class TrailPoint {
        float x, y;
        long time;
        /**
         * Recomputed on every draw as 1 minus the point's age in seconds.
         */
        float alpha;

        public TrailPoint(float x, float y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
            this.alpha = 1.0f;
        }
    }

    // 画笔
    private Paint trailPaint;
    private Paint areaPaint;
    private Paint textPaint;

    // 轨迹存储
    private List<TrailPoint> trailPoints = new ArrayList<>();
    private Path trailPath;

    // 区域参数
    private float viewHeight;
    private float lowAreaHeight;
    private float mediumAreaHeight;

    // 当前滑动区域
    private AreaType currentArea = AreaType.LOW;

    // 监听器接口
    public interface OnAreaChangedListener {
        void onAreaChanged(AreaType area);

        void onActionUp();
    }

    private OnAreaChangedListener areaChangedListener;

    public SlideTrailView(Context context) {
        this(context, null);
    }

    public SlideTrailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideTrailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 轨迹画笔
        trailPaint = new Paint();
        trailPaint.setColor(Color.BLUE);
        trailPaint.setStrokeWidth(12f);
        trailPaint.setStyle(Paint.Style.STROKE);
        trailPaint.setStrokeCap(Paint.Cap.ROUND);
        trailPaint.setStrokeJoin(Paint.Join.ROUND);
        trailPaint.setAlpha(180);

        // 区域画笔
        areaPaint = new Paint();
        areaPaint.setStyle(Paint.Style.FILL);

        // 文本画笔
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 轨迹路径
        trailPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 计算区域高度
        viewHeight = h;
        // Bands are equal thirds: h = 900 gives LOW from y 600 downwards, MEDIUM from 300 to 600
        // and HIGH above 300.
        lowAreaHeight = viewHeight / 3f;
        mediumAreaHeight = lowAreaHeight * 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制区域
        drawAreas(canvas);

        // 绘制轨迹
        drawTrail(canvas);

        // 更新区域指示
        drawAreaIndicator(canvas);
    }

    private void drawAreas(Canvas canvas) {
        // 低区域（底部）
        areaPaint.setColor(Color.argb(10, 255, 100, 100));
        // Bands are measured up from the bottom, so LOW is the bottom third and HIGH the top.
        canvas.drawRect(0, viewHeight - lowAreaHeight, getWidth(), viewHeight, areaPaint);

        // 中区域
        areaPaint.setColor(Color.argb(10, 255, 255, 100));
        canvas.drawRect(0, viewHeight - mediumAreaHeight, getWidth(),
                viewHeight - lowAreaHeight, areaPaint);

        // 高区域（顶部）
        areaPaint.setColor(Color.argb(10, 100, 255, 100));
        canvas.drawRect(0, 0, getWidth(), viewHeight - mediumAreaHeight, areaPaint);

        // 区域边界线
        Paint linePaint = new Paint();
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2f);

        canvas.drawLine(0, viewHeight - lowAreaHeight, getWidth(),
                viewHeight - lowAreaHeight, linePaint);
        canvas.drawLine(0, viewHeight - mediumAreaHeight, getWidth(),
                viewHeight - mediumAreaHeight, linePaint);

        // 添加区域文本提示
        textPaint.setColor(Color.BLACK);
        canvas.drawText("", getWidth() / 2,
                viewHeight - lowAreaHeight / 2, textPaint);
        canvas.drawText("", getWidth() / 2,
                viewHeight - mediumAreaHeight + lowAreaHeight / 2, textPaint);
        canvas.drawText("", getWidth() / 2,
                viewHeight - mediumAreaHeight - lowAreaHeight / 2, textPaint);
    }

    private void drawTrail(Canvas canvas) {
        trailPath.reset();

        long currentTime = System.currentTimeMillis();
        // Iterates backwards so that removing an expired point does not shift the indices still to
        // be visited.
        for (int i = trailPoints.size() - 1; i >= 0; i--) {
            TrailPoint point = trailPoints.get(i);
            float age = (currentTime - point.time) / 1000f;
            // A point fades linearly over one second: at 250 ms old its alpha is 0.75, and from
            // 1000 ms it is removed.
            point.alpha = Math.max(0f, 1f - age);

            if (point.alpha <= 0) {
                trailPoints.remove(i);
            }
        }

        // A path needs at least two points, so a single tap draws no trail.
        if (trailPoints.size() > 1) {
            trailPath.moveTo(trailPoints.get(0).x, trailPoints.get(0).y);
            for (int i = 1; i < trailPoints.size(); i++) {
                trailPath.lineTo(trailPoints.get(i).x, trailPoints.get(i).y);
            }

            // The whole path is stroked once per point, each time at that point's alpha scaled to
            // 180, so the passes overlap rather than fading along the line.
            for (TrailPoint point : trailPoints) {
                trailPaint.setAlpha((int) (180 * point.alpha));
                canvas.drawPath(trailPath, trailPaint);
            }
        }
    }

    private void drawAreaIndicator(Canvas canvas) {
        // 区域文本映射
        String areaText = "";
        int color = Color.WHITE;

        // Maps the band to a label and a colour; only the colour and the 32 px size are applied,
        // to the shared textPaint.
        switch (currentArea) {
            case LOW:
                areaText = "当前区域: 低";
                color = Color.RED;
                break;
            case MEDIUM:
                areaText = "当前区域: 中";
                color = Color.YELLOW;
                break;
            case HIGH:
                areaText = "当前区域: 高";
                color = Color.GREEN;
                break;
        }

        // 设置区域指示画笔
        textPaint.setColor(color);

        textPaint.setTextSize(32f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 重置轨迹
                trailPoints.clear();
                trailPoints.add(new TrailPoint(x, y, System.currentTimeMillis()));

                // 判断当前区域
                updateCurrentArea(y);
                break;

            case MotionEvent.ACTION_MOVE:
                // 限制轨迹点数量
                if (trailPoints.size() > 10) {
                    trailPoints.remove(0);
                }

                trailPoints.add(new TrailPoint(x, y, System.currentTimeMillis()));

                // 实时更新区域
                updateCurrentArea(y);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 重置轨迹
                trailPoints.clear();

                // 最后一次更新区域
                updateCurrentArea(y);

                // 触发 UP 事件
                if (areaChangedListener != null) {
                    areaChangedListener.onActionUp();
                }
                break;
        }

        // Returning true for every action keeps this view receiving the whole gesture.
        invalidate();
        return true;
    }

    // 根据 Y 坐标更新当前区域
    private void updateCurrentArea(float y) {
        AreaType newArea;

        // Boundary values fall into the lower band: y exactly 600 in the 900 px example is LOW.
        if (y >= viewHeight - lowAreaHeight) {
            newArea = AreaType.LOW;
        } else if (y >= viewHeight - mediumAreaHeight) {
            newArea = AreaType.MEDIUM;
        } else {
            newArea = AreaType.HIGH;
        }

        // 通知监听器
        currentArea = newArea;
        if (areaChangedListener != null) {
            areaChangedListener.onAreaChanged(currentArea);
        }
    }

    // 设置区域变化监听器
    public void setOnAreaChangedListener(OnAreaChangedListener listener) {
        this.areaChangedListener = listener;
    }
}
