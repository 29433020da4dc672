/*
 * Background of the matching screen: circles that grow and fade out from its centre, one after
 * another, behind its children (startRippleAnimation), and small round anchor avatars placed
 * around the centre that change one at a time through a list of image URLs
 * (startSequentialFromUrls). Both stop when the view is detached.
 */
package com.welsara.jhg.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import kotlin.math.cos
import kotlin.math.sin

class RippleBackground @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    RelativeLayout(context, attributeSet) {

    private val density = resources.displayMetrics.density
    /**
     * The ripples take child indices 0 to 3 and the avatars 4 to 7, ahead of any children added
     * later, so both draw beneath those.
     */
    private val ripples = List(RIPPLE_COUNT) { RippleView(context) }
    private val avatars = List(AVATAR_SLOTS) { ImageView(context) }
    private var animatorSet: AnimatorSet? = null
    private var urls: List<String> = emptyList()
    private var step = 0

    /**
     * Each run fills slot step % 4 with URL step % urls.size and reposts itself; with six URLs,
     * steps 0 to 5 use slots 0,1,2,3,0,1 and step 6 reloads the first URL into slot 2.
     */
    private val nextAvatar = object : Runnable {
        override fun run() {
            val slot = avatars[step % AVATAR_SLOTS]
            slot.alpha = 0f
            slot.visibility = View.VISIBLE
            // urls is never empty here, since startSequentialFromUrls only posts this runnable for
            // a non-empty list.
            Glide.with(context).load(urls[step % urls.size]).circleCrop().into(slot)
            slot.animate().alpha(1f).setDuration(AVATAR_INTERVAL / 2).start()
            step++
            postDelayed(this, AVATAR_INTERVAL)
        }
    }

    init {
        val rippleSize = (RIPPLE_DIAMETER_DP * density).toInt()
        ripples.forEachIndexed { i, ripple ->
            ripple.visibility = View.INVISIBLE
            addView(ripple, i, LayoutParams(rippleSize, rippleSize).apply { addRule(CENTER_IN_PARENT) })
        }
        val avatarSize = (AVATAR_DP * density).toInt()
        val radius = AVATAR_RADIUS_DP * density
        avatars.forEachIndexed { i, avatar ->
            val angle = Math.toRadians(45.0 + 90.0 * i)
            avatar.visibility = View.INVISIBLE
            avatar.translationX = (radius * cos(angle)).toFloat()
            avatar.translationY = (radius * sin(angle)).toFloat()
            addView(avatar, RIPPLE_COUNT + i, LayoutParams(avatarSize, avatarSize).apply { addRule(CENTER_IN_PARENT) })
        }
    }

    fun startRippleAnimation() {
        // A second call while the set runs would start duplicate animators on the same views.
        if (animatorSet?.isRunning == true) return
        val animators = mutableListOf<Animator>()
        ripples.forEachIndexed { i, ripple ->
            ripple.visibility = View.VISIBLE
            // Delays of 0, 750, 1500 and 2250 ms stagger the four ripples a quarter cycle apart.
            val delay = i * RIPPLE_DURATION / RIPPLE_COUNT
            // Each ripple grows from its 80dp size to four times that while fading to transparent.
            animators += repeating(ObjectAnimator.ofFloat(ripple, "scaleX", 1f, RIPPLE_SCALE), delay)
            animators += repeating(ObjectAnimator.ofFloat(ripple, "scaleY", 1f, RIPPLE_SCALE), delay)
            animators += repeating(ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f), delay)
        }
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            start()
        }
    }

    /** Shows the avatars of these URLs around the centre, the next one every AVATAR_INTERVAL ms. */
    fun startSequentialFromUrls(urls: MutableList<String>) {
        // Dropping the pending run first keeps one loop going, which restarts at step 0 with the
        // new list.
        removeCallbacks(nextAvatar)
        // The copy keeps later changes to the caller's list from reaching the loop.
        this.urls = urls.toList()
        step = 0
        if (this.urls.isNotEmpty()) post(nextAvatar)
    }

    override fun onDetachedFromWindow() {
        // After cancel the set no longer runs, so startRippleAnimation can build a new one once
        // the view is back.
        animatorSet?.cancel()
        removeCallbacks(nextAvatar)
        super.onDetachedFromWindow()
    }

    /**
     * startDelay holds back only the first run; restarts follow at once, so the stagger persists.
     */
    private fun repeating(animator: ObjectAnimator, delay: Long) = animator.apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        duration = RIPPLE_DURATION
        startDelay = delay
    }

    private class RippleView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = RIPPLE_COLOR }

        override fun onDraw(canvas: Canvas) {
            // The circle fits the smaller side of the view.
            val r = minOf(width, height) / 2f
            canvas.drawCircle(width / 2f, height / 2f, r, paint)
        }
    }

    private companion object {
        const val RIPPLE_COUNT = 4
        const val RIPPLE_DURATION = 3000L
        const val RIPPLE_SCALE = 4f
        const val RIPPLE_DIAMETER_DP = 80
        const val RIPPLE_COLOR = 0x55FFFFFF
        const val AVATAR_SLOTS = 4
        const val AVATAR_DP = 44
        const val AVATAR_RADIUS_DP = 120
        const val AVATAR_INTERVAL = 1000L
    }
}
