/*
 * Runs through AndroidX App Startup, stores the application context in appContext, and declares no
 * initializers that must run first.
 */
package com.caltano.platform.data.ads

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer

@Keep
internal class AndroidAdsContextInitializer : Initializer<Context> {
    override fun create(context: Context): Context = context.applicationContext.also { appContext = it }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
