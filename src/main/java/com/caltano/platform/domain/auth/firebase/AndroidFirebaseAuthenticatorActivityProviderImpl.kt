/*
 * Tracks the started instance of one configured Activity class so that sign-in code can reach a
 * live Activity. The content provider sets expectedActivityClass and registers this object as
 * lifecycle callbacks before any activity starts.
 */
package com.caltano.platform.domain.auth.firebase

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle

@SuppressLint("StaticFieldLeak")
object AndroidFirebaseAuthenticatorActivityProviderImpl : Application.ActivityLifecycleCallbacks {

    var registered: Boolean = false
    /**
     * This must be assigned before the first start or stop callback fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var expectedActivityClass: Class<out Activity>
    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // No-op
    }

    override fun onActivityStarted(activity: Activity) {
        // The check uses exact class equality, so a subclass of the expected Activity does not
        // match.
        if (activity::class.java == expectedActivityClass) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // No-op
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity::class.java == expectedActivityClass) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No-op
    }
}
