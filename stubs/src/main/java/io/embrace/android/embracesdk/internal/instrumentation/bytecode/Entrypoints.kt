// Stand-in for the Embrace SDK's instrumentation entry points
// (io.embrace.android.embracesdk.internal.instrumentation.bytecode), which no registry serves.
// They record the app's start-up window and the pages its web views start; nothing is uploaded.
package io.embrace.android.embracesdk.internal.instrumentation.bytecode

object ApplicationInitTimeBytecodeEntrypoint {
    @JvmStatic var initStartMillis: Long = 0L
        private set
    @JvmStatic var initEndMillis: Long = 0L
        private set

    @JvmStatic fun applicationInitStart() { initStartMillis = System.currentTimeMillis() }

    @JvmStatic fun applicationInitEnd() { initEndMillis = System.currentTimeMillis() }
}

object WebViewClientBytecodeEntrypoint {
    @JvmStatic val startedPages: MutableList<String?> = mutableListOf()

    @JvmStatic fun onPageStarted(url: String?) { startedPages += url }
}
