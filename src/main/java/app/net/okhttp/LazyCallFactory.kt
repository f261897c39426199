package app.net.okhttp

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Resolves the actual [Call.Factory] on first use and delegates to it. Calls made through an
 * [OkHttpClient] go through the New Relic instrumentation.
 */
internal class LazyCallFactory(
    private val lazyClient: Lazy<Call.Factory>,
) : Call.Factory {

    override fun newCall(request: Request): Call {
        // Reading value builds the factory on the first request only; every later call reuses that
        // same instance.
        val factory = lazyClient.value
        return when (factory) {
            is OkHttpClient ->
                OkHttp3Instrumentation.newCall(factory, request)

            else -> factory.newCall(request)
        }
    }
}
