// Stand-in for the Weltatix debug tool (io.weltatix.android), which no registry serves: its start,
// its screen's new-version strip, its host switcher rows, and the OkHttp interceptor that keeps
// the app's HTTP traffic for the tool to show. Only the members the app calls are here; the files
// under io/weltatix in the app's sources are the project's own.
package io.weltatix.android.core

import android.content.Context

class Weltatix private constructor(val context: Context) {
    class Builder(private val context: Context) {
        fun build(): Weltatix = Weltatix(context.applicationContext ?: context).also { started = it }
    }

    companion object {
        /** The tool as the app started it, or null before. */
        @JvmStatic var started: Weltatix? = null
            private set
    }
}
