/*
 * Tracks the app's activities through lifecycle callbacks registered on the Application by init:
 * the top activity is the one resumed last among those still alive, and an activity is active
 * while it is alive and not finishing.
 */
package com.welsara.jhg.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

object VCActivityManager {
    private val activities = mutableListOf<Activity>()
    private var registeredOn: Application? = null

    @JvmStatic
    fun init(app: Application) {
        if (registeredOn === app) return
        registeredOn = app
        activities.clear()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                activities.remove(activity)
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    @JvmStatic
    fun isActivityActive(activity: Activity?): Boolean =
        activity != null && activities.contains(activity) && !activity.isFinishing && !activity.isDestroyed

    /**
     * True for no context or a finishing or destroyed activity; other contexts live on.
     */
    @JvmStatic
    fun isDestroy(context: Context?): Boolean {
        if (context == null) return true
        return context is Activity && (context.isFinishing || context.isDestroyed)
    }
}
