/*
 * Callback for one fling gesture, receiving the starting down event, the current move event and
 * the velocities in pixels per second. Returning true tells the caller the fling was consumed.
 */
package io.rong.imkit.kpicture.photoview;

import android.view.MotionEvent;

public interface JcOnSingleFlingListener {
    /**
     *
     * @param e1 The first down motion event that started the fling.
     * @param e2 The move motion event that triggered the current onFling.
     * @param velocityX The velocity of this fling measured in pixels per second
     *                  along the x axis.
     * @param velocityY The velocity of this fling measured in pixels per second
     *                  along the y axis.
     * @return true if the event is consumed, else false
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
