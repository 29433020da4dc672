/*
 * Draws a rounded track with a circular thumb that the user drags rightwards; releasing near the
 * right end switches to a success look and notifies a listener, otherwise the thumb animates back.
 * Styled attributes read in init supply colours, text and icon resource ids, and onSizeChanged
 * derives the track, thumb radius and scaled icon bitmaps from the measured size, so drawing and
 * touch handling depend on it having run. A four-value state gates touch input and chooses what
 * onDraw paints, and reset() returns a succeeded view to idle through a fade out and back in.
 */
package com.welsara.jhg.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.welsara.jhg.R;

public class SlideToUnlockView extends View {

    // 状态枚举
    private enum State {
        /**
         * SUCCESS and RESETTING make onTouchEvent ignore gestures; both also hide the hint text.
         */
        IDLE, DRAGGING, SUCCESS, RESETTING
    }

    // 成员变量
    private RectF trackRect = new RectF();
    /**
     * thumbX is the thumb centre, initialX its leftmost allowed centre, and startX the finger x at
     * touch-down, so a drag is measured from where the finger landed rather than from the thumb
     * centre.
     */
    private float thumbRadius, cornerRadius, thumbX, startX, initialX;
    private float thumbPadding;
    private State currentState = State.IDLE;
    private int trackBackgroundColor, thumbColor, successColor, textColor;
    private String hintText = "向右滑动解锁";
    private float textSize, textWidth, textHeight;
    private Drawable arrowDrawable, successDrawable;
    /**
     * -1 means no icon; any other id is loaded by loadAndScaleDrawables once a size is known.
     */
    private int arrowResId = -1, successResId = -1;
    private Bitmap arrowBitmap, successBitmap;
    /**
     * Set only from the scaled arrow bitmap.
     */
    private int drawableWidth, drawableHeight;
    private Paint trackPaint, thumbPaint, successPaint, textPaint;
    private Rect textBounds = new Rect();
    private OnUnlockListener unlockListener;
    /**
     * Kept so that a new release can cancel a return animation still in progress.
     */
    private ValueAnimator resetAnimator;

    public interface OnUnlockListener {
        void onUnlock();
    }

    public SlideToUnlockView(Context context) {
        this(context, null);
    }

    public SlideToUnlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToUnlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    // 初始化
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideToUnlockView);

        trackBackgroundColor = typedArray.getColor(R.styleable.SlideToUnlockView_trackBackgroundColor, Color.LTGRAY);
        thumbColor = typedArray.getColor(R.styleable.SlideToUnlockView_thumbColor, Color.WHITE);
        successColor = typedArray.getColor(R.styleable.SlideToUnlockView_successColor, Color.GREEN);
        textColor = typedArray.getColor(R.styleable.SlideToUnlockView_textColor, Color.GRAY);
        // getDimension returns pixels, and the fallback 16 is used as a raw pixel value without
        // density scaling.
        textSize = typedArray.getDimension(R.styleable.SlideToUnlockView_textSize, 16);
        hintText = typedArray.getString(R.styleable.SlideToUnlockView_hintText);
        if (hintText == null) {
            hintText = "向右滑动解锁";
        }
        arrowResId = typedArray.getResourceId(R.styleable.SlideToUnlockView_arrowIcon, -1);
        successResId = typedArray.getResourceId(R.styleable.SlideToUnlockView_successIcon, -1);

        // Every value is copied out first, since the TypedArray must not be read after recycle.
        typedArray.recycle();

        // 初始化画笔
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackBackgroundColor);
        trackPaint.setStyle(Paint.Style.FILL);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        // The software layer set at the end of init lets this shadow render on the circle, which
        // hardware-accelerated drawing on older Android releases ignores for shapes.
        thumbPaint.setShadowLayer(10, 0, 3, Color.argb(50, 0, 0, 0));

        successPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        successPaint.setColor(successColor);
        successPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 基本度量
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Full line height; onDraw places the baseline a quarter of it below the track centre so
        // the text sits roughly vertically centred.
        textHeight = fontMetrics.bottom - fontMetrics.top;

        // 使用软件图层
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 确保最小的填充
        float padding = Math.max(10f, getPaddingLeft());

        // 根据高度计算圆角半径和滑块半径
        cornerRadius = h / 2f;
        // The thumb diameter equals the track height: h = 100 with padding 10 gives cornerRadius
        // 50, a track from y 10 to 90 and thumbRadius 40.
        thumbRadius = (h - padding * 2) / 2f;
        thumbPadding = padding;

        // 调整轨道大小
        trackRect.set(
                padding,
                padding,
                w - padding,
                h - padding
        );

        // The thumb starts touching the track's left edge (10 + 40 = 50 in that example); initialX
        // keeps this as the lower drag bound and the reset target.
        thumbX = trackRect.left + thumbRadius;
        initialX = thumbX;

        // 计算文本宽度
        textWidth = textPaint.measureText(hintText);

        // 重要：重新加载并调整图标大小
        loadAndScaleDrawables();

        // 计算文本边界
        textPaint.getTextBounds(hintText, 0, hintText.length(), textBounds);
        // Moves the measured bounds to the same anchor point onDraw uses for the hint.
        textBounds.offset(
                (int)trackRect.centerX(),
                (int)(trackRect.centerY() + textHeight / 4)
        );
    }

    // 加载并缩放 Drawable
    private void loadAndScaleDrawables() {

        // 尚未布局时尺寸未知，等 onSizeChanged 时再加载
        if ((int)(thumbRadius * 1.2f) <= 0) {
            return;
        }

        if (arrowResId != -1) {

            // Each call decodes and rescales afresh, replacing any earlier bitmap.
            arrowDrawable = ResourcesCompat.getDrawable(getResources(), arrowResId, null);
            if (arrowDrawable != null) {

                // 从 Drawable 创建 Bitmap
                arrowBitmap = drawableToBitmap(arrowDrawable);

                // 根据滑块半径计算缩放尺寸
                int targetSize = (int)(thumbRadius * 1.2f);

                // 缩放 Bitmap
                arrowBitmap = scaleBitmap(arrowBitmap, targetSize, targetSize);
                drawableWidth = arrowBitmap.getWidth();
                drawableHeight = arrowBitmap.getHeight();
            }
        }

        if (successResId != -1) {

            successDrawable = ResourcesCompat.getDrawable(getResources(), successResId, null);
            if (successDrawable != null) {

                // 从 Drawable 创建 Bitmap
                successBitmap = drawableToBitmap(successDrawable);

                // 根据滑块半径计算缩放尺寸
                int targetSize = (int)(thumbRadius * 1.2f);

                // 缩放 Bitmap
                successBitmap = scaleBitmap(successBitmap, targetSize, targetSize);
            }
        }
    }

    // Drawable 转 Bitmap
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Bitmap-backed drawables are used directly; scaleBitmap then produces the resized
            // bitmap.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Other drawables, such as vectors, are rasterised at their intrinsic size; a drawable
        // without an intrinsic size reports -1 here, which Bitmap.createBitmap does not accept.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        return bitmap;
    }

    // 缩放 Bitmap
    private Bitmap scaleBitmap(Bitmap original, int newWidth, int newHeight) {

        return Bitmap.createScaledBitmap(original, newWidth, newHeight, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制滑动轨道
        if (currentState != State.SUCCESS) {

            // 绘制滑块右侧的剩余轨道部分
            float remainingWidth = trackRect.right - thumbX + thumbRadius;

            RectF remainingTrack = new RectF(
                    thumbX - thumbRadius,
                    trackRect.top,
                    thumbX - thumbRadius + remainingWidth,
                    trackRect.bottom
            );
            canvas.drawRoundRect(remainingTrack, cornerRadius, cornerRadius, trackPaint);
        }

        // 绘制滑块
        Paint activeThumbPaint = currentState == State.SUCCESS ? successPaint : thumbPaint;

        canvas.drawCircle(
                thumbX,
                trackRect.centerY(),
                thumbRadius,
                activeThumbPaint
        );

        // 绘制图标
        if (currentState == State.SUCCESS && successBitmap != null) {
            // 绘制成功图标
            drawBitmap(canvas, successBitmap);
        } else if (arrowBitmap != null) {
            // 绘制箭头图标
            drawBitmap(canvas, arrowBitmap);
        }

        // 绘制文字（未滑动完成时）
        if (currentState != State.SUCCESS && currentState != State.RESETTING) {
            canvas.drawText(
                    hintText,
                    trackRect.centerX(),
                    trackRect.centerY() + textHeight / 4,
                    textPaint
            );
        }
    }

    // 绘制图标
    private void drawBitmap(Canvas canvas, Bitmap bitmap) {

        // 计算中心位置
        int centerX = (int)(thumbX - (bitmap.getWidth() / 2));
        int centerY = (int)(trackRect.centerY() - (bitmap.getHeight() / 2));

        canvas.drawBitmap(bitmap, centerX, centerY, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While succeeded or fading back, touches go to the default View handling and cannot move
        // the thumb.
        if (currentState == State.SUCCESS || currentState == State.RESETTING) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down inside the thumb is claimed here; a down elsewhere is left to the
                // default View handling.
                if (isInThumb(event.getX(), event.getY())) {
                    // A return animation still running is stopped first, so it neither moves the
                    // thumb under the finger nor sets IDLE when it ends.
                    if (resetAnimator != null && resetAnimator.isRunning()) {
                        resetAnimator.cancel();
                    }
                    startX = event.getX();
                    currentState = State.DRAGGING;
                    invalidate(); // 确保立即重绘
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (currentState == State.DRAGGING) {
                    // Offset from the finger's down position, so grabbing the thumb off-centre
                    // does not make it jump.
                    float deltaX = event.getX() - startX;
                    // Clamped between initialX and the rightmost centre: with initialX 50, track
                    // right 290 and radius 40, deltaX 300 gives min(250, 350) = 250.
                    thumbX = Math.max(
                            initialX,
                            Math.min(trackRect.right - thumbRadius, initialX + deltaX)
                    );
                    invalidate(); // 立即重绘以提供平滑更新
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                if (currentState == State.DRAGGING) {
                    // Set to IDLE before branching; unlockSuccess moves it on to SUCCESS, while
                    // after resetThumb it stays IDLE, so the thumb can be grabbed again while it
                    // slides back, which stops the slide.
                    currentState = State.IDLE;

                    // 检查是否完成解锁
                    if (thumbX >= trackRect.right - thumbRadius * 2) {
                        unlockSuccess();
                    } else {
                        resetThumb();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    // 检查点击是否在滑块内
    private boolean isInThumb(float x, float y) {

        // Point-in-circle test on the distance to the thumb centre; a touch exactly on the edge
        // counts as inside.
        return Math.sqrt(
                Math.pow(x - thumbX, 2) +
                        Math.pow(y - trackRect.centerY(), 2)
        ) <= thumbRadius;
    }

    // 处理解锁成功
    private void unlockSuccess() {

        currentState = State.SUCCESS;
        // Snaps to the rightmost centre even when released short of it.
        thumbX = trackRect.right - thumbRadius;
        invalidate(); // 强制重绘 UI

        // Called after the state and position change, so a listener that calls reset() finds
        // SUCCESS and the reset proceeds.
        if (unlockListener != null) {
            unlockListener.onUnlock();
        }
    }

    // 重置滑块到初始位置
    private void resetThumb() {

        if (resetAnimator != null && resetAnimator.isRunning()) {
            resetAnimator.cancel();
        }

        // Animates from wherever the thumb was released back to initialX over 300 ms, redrawing on
        // each frame.
        resetAnimator = ValueAnimator.ofFloat(thumbX, initialX);
        resetAnimator.setDuration(300);
        resetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        resetAnimator.addUpdateListener(animation -> {
            thumbX = (float) animation.getAnimatedValue();
            invalidate();
        });

        resetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentState = State.IDLE;
            }
        });

        resetAnimator.start();
    }

    // 重置解锁状态的公共方法
    public void reset() {
        // Acts only from SUCCESS; calls in any other state, including a second call during the
        // fade, do nothing.
        if (currentState == State.SUCCESS) {
            currentState = State.RESETTING;
            // Fades the whole view out over 300 ms, moves the thumb home while it is invisible,
            // then fades back in; touches stay blocked until the fade-in ends and sets IDLE.
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
            alphaAnimator.setDuration(300);
            alphaAnimator.addUpdateListener(animation -> {
                setAlpha((float) animation.getAnimatedValue());
            });

            alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    thumbX = initialX;
                    ValueAnimator showAnimator = ValueAnimator.ofFloat(0f, 1f);
                    showAnimator.setDuration(300);
                    showAnimator.addUpdateListener(anim -> setAlpha((float) anim.getAnimatedValue()));
                    showAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            currentState = State.IDLE;
                            invalidate();
                        }
                    });
                    showAnimator.start();
                }
            });

            alphaAnimator.start();
        }
    }

    // 设置箭头图标的方法
    public void setArrowIcon(int arrowResId) {

        // Before layout the reload returns early and the id is picked up in onSizeChanged.
        this.arrowResId = arrowResId;

        // 重新加载并调整大小
        loadAndScaleDrawables();
        invalidate();
    }

    // 设置成功图标的方法
    public void setSuccessIcon(int successResId) {

        this.successResId = successResId;

        // 重新加载并调整大小
        loadAndScaleDrawables();
        invalidate();
    }

    // Setter方法
    public void setHintText(String text) {

        // A null text fails at hintText.length() below.
        this.hintText = text;

        // 重新计算文本边界
        textPaint.getTextBounds(hintText, 0, hintText.length(), textBounds);
        textBounds.offset(
                (int)trackRect.centerX(),
                (int)(trackRect.centerY() + textHeight / 4)
        );
        invalidate(textBounds);
    }

    public void setOnUnlockListener(OnUnlockListener listener) {

        this.unlockListener = listener;
    }
}
