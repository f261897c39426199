// Stand-in for Airship's app state monitor (com.urbanairship.app): see ../Airship.kt. It counts
// the app's started activities, and tells its listeners when the app comes to the foreground
// (the first one starts) or goes to the background (the last one stops).
package com.urbanairship.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

interface ApplicationListener {
    fun onForeground(milliseconds: Long)
    fun onBackground(milliseconds: Long)
}

class GlobalActivityMonitor private constructor() : Application.ActivityLifecycleCallbacks {
    private val listeners = mutableListOf<ApplicationListener>()
    private var started = 0

    val isAppForegrounded: Boolean get() = started > 0

    fun addApplicationListener(listener: ApplicationListener) { listeners += listener }
    fun removeApplicationListener(listener: ApplicationListener) { listeners -= listener }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.toList().forEach { it.onForeground(System.currentTimeMillis()) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) listeners.toList().forEach { it.onBackground(System.currentTimeMillis()) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var shared: GlobalActivityMonitor? = null

        /** The one monitor of the app, registered with it on first use. */
        @JvmStatic
        fun shared(context: Context): GlobalActivityMonitor = synchronized(this) {
            shared ?: GlobalActivityMonitor().also {
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(it)
                shared = it
            }
        }
    }
}
