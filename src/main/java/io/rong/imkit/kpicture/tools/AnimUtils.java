/*
 * Runs short view animations: a uniform grow to 112% and a matching shrink, both 450 ms and
 * skipped when the flag is false, plus a 350 ms arrow half-turn about its center.
 */
package io.rong.imkit.kpicture.tools;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 动画管理类
 */

public class AnimUtils {
    private final static int DURATION = 450;

    /**
     * zoom in animation 放大
     */
    public static void zoom(View v, boolean isZoomAnim) {
        if (isZoomAnim) {
            AnimatorSet animatorSet = new AnimatorSet();
            // ObjectAnimator writes the view's scale properties, so the view stays at 1.12 after
            // the run until disZoom resets it.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.12f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.12f);
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(DURATION);
            animatorSet.start();
        }
    }

    /**
     * zoom out animation 缩小
     */
    public static void disZoom(View v, boolean isZoomAnim) {
        if (isZoomAnim) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Starts from 1.12 whatever the current scale, so a view that was never zoomed jumps
            // to 1.12 before easing back to 1.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.12f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.12f, 1f);
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(DURATION);
            animatorSet.start();
        }
    }

    /**
     * 旋转动画
     *
     * @param arrow 要旋转的箭头
     * @param flag  为true时转到360度，否则转到0度
     */
    public static void rotateArrow(ImageView arrow, boolean flag) {
        // The pivot is taken from the current size; before layout both sizes are 0, so the pivot
        // falls at the top-left corner.
        float pivotX = arrow.getWidth() / 2f;
        float pivotY = arrow.getHeight() / 2f;
        float fromDegrees = 180f;
        float toDegrees = 0f;
        if (flag) {
            toDegrees = 360f;
        }
        // Both ends are half turns from 180 that finish upright: to 360 turns one way, to 0 the
        // other.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(350);
        arrow.startAnimation(animation);
    }
}
