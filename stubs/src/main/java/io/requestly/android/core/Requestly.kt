// Stand-in for the Requestly debug tool (io.requestly.android), which no registry serves: its start,
// its screen's new-version strip, its host switcher rows, and the OkHttp interceptor that keeps
// the app's HTTP traffic for the tool to show. Only the members the app calls are here; the files
// under io/requestly in the app's sources are the project's own.
package io.requestly.android.core

import android.content.Context

class Requestly private constructor(val context: Context) {
    class Builder(private val context: Context) {
        fun build(): Requestly = Requestly(context.applicationContext ?: context).also { started = it }
    }

    companion object {
        /** The tool as the app started it, or null before. */
        @JvmStatic var started: Requestly? = null
            private set
    }
}
