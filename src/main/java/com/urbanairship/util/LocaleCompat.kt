/*
 * Builds a Locale through Locale.of on SDK levels from BAKLAVA up, and through the deprecated
 * Locale constructor on older levels.
 */
package com.urbanairship.util

import android.os.Build
import java.util.Locale

/**
 * Helper for Locale.of function.
 */
internal object LocaleCompat {
    fun of(language: String, country: String?, variant: String?): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
            Locale.of(language, country, variant)
        } else {
            @Suppress("DEPRECATION")
            Locale(language, country, variant)
        }
}
