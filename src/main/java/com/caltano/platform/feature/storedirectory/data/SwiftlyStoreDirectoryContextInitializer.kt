/*
 * App Startup initializer that depends on no other initializer. create hands back the given
 * context unchanged, and @Keep preserves the class under code shrinking.
 */
package com.caltano.platform.feature.storedirectory.data

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer

@Keep
public class SwiftlyStoreDirectoryContextInitializer : Initializer<Context> {
    override fun create(context: Context): Context {
        val applicationContext: Context = context.applicationContext
        return context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
