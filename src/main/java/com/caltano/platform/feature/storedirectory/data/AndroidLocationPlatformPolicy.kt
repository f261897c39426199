/*
 * Keeps only the application context of the context it is given.
 */
package com.caltano.platform.feature.storedirectory.data

import android.content.Context

public class AndroidLocationPlatformPolicy(
    context: Context,
) {
    val appContext: Context = context.applicationContext
}
