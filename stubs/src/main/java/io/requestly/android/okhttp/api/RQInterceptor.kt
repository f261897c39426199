// Stand-in for the Requestly debug tool's HTTP inspector (io.requestly.android.okhttp): see
// ../../core/Requestly.kt. The interceptor hands each request and its response, or its failure,
// to the collector, which keeps them in its repository for the tool to show.
package io.requestly.android.okhttp.api

import android.content.Context
import io.requestly.android.okhttp.internal.data.repository.HttpTransactionDatabaseRepository
import okhttp3.Interceptor
import okhttp3.Response

class RQCollector(val context: Context) {
    val repository = HttpTransactionDatabaseRepository()
}

class RQInterceptor private constructor(private val collector: RQCollector) : Interceptor {
    class Builder(private val context: Context) {
        private var collector: RQCollector? = null

        fun collector(collector: RQCollector) = apply { this.collector = collector }
        fun build() = RQInterceptor(collector ?: RQCollector(context))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: java.io.IOException) {
            collector.repository.add(HttpTransactionDatabaseRepository.Transaction(request.method, request.url.toString(), null, e.toString(), System.currentTimeMillis() - started))
            throw e
        }
        collector.repository.add(HttpTransactionDatabaseRepository.Transaction(request.method, request.url.toString(), response.code, null, System.currentTimeMillis() - started))
        return response
    }
}
