// Stand-in for Airship's layout utilities (com.urbanairship.android.layout.util): see
// ../../../Airship.kt.
package com.urbanairship.android.layout.util

import android.content.Context
import android.os.SystemClock

/** The string itself when it isn't empty, handed to [block]; null otherwise. */
inline fun String.ifNotEmpty(block: (String) -> Unit) { if (isNotEmpty()) block(this) }

/** The localized description named by [key] (a string resource), else [fallback]. */
fun resolveContentDescription(context: Context, fallback: String?, key: String?): String? =
    key?.let { context.resources.getIdentifier(it, "string", context.packageName) }
        ?.takeIf { it != 0 }?.let { context.getString(it) } ?: fallback

/** The localized description named by [localizedContentDescription], else [contentDescription]. */
@JvmName("resolveContentDescriptionOf")
fun Context.resolveContentDescription(contentDescription: String?, localizedContentDescription: String?): String? =
    resolveContentDescription(this, contentDescription, localizedContentDescription)

/**
 * A pausable timer of [a] milliseconds: [b] while running, [c] the elapsed-realtime at which it
 * last started, [e] the time run before that.
 */
class Timer(@JvmField val a: Long) {
    @JvmField var b: Boolean = false
    @JvmField var c: Long = 0L
    @JvmField var e: Long = 0L

    fun start() { if (!b) { c = SystemClock.elapsedRealtime(); b = true } }
    fun stop() { if (b) { e += SystemClock.elapsedRealtime() - c; b = false } }
}

object ResourceUtils {
    /** [dp] in pixels on [context]'s display. */
    @JvmStatic fun dpToPx(dp: Int, context: Context): Float = dp * context.resources.displayMetrics.density
}
