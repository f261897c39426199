/*
 * Tests how DefaultErrorHandler maps a failure wrapped in Error.Unknown to a domain error. An HTTP
 * error response maps by status code. An unreachable host maps by the connectivity monitor's
 * current state. Robolectric supplies the ConnectivityManager the monitor is built on.
 */
package com.caltano.platform.framework.data.network

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.caltano.platform.framework.errors.AdditionalErrorData
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.net.client.error.ErrorResponseThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The test writes connectivityState directly to set what the handler sees as online or
     * offline.
     */
    private val monitor = AndroidNetworkConnectivityMonitor(context.getSystemService(ConnectivityManager::class.java)!!)
    private val handler = DefaultErrorHandler(AndroidNetworkErrorChecker(), monitor)

    /**
     * Wraps the throwable as Error.Unknown, passes it through handleDataError and returns the
     * mapped error, or null if the result is not an error.
     */
    private fun map(cause: Throwable): Error? = runBlocking {
        Outcome.Error(Error.Unknown(cause)).handleDataError(handler).asError()
    }

    @Test
    fun responsesMapByStatusCode() {
        // A 403 maps to Unauthorized, the same as a 404 maps to its own NotFound.
        assertEquals(Error.Unauthorized, map(ErrorResponseThrowable(null, 403)))
        assertEquals(Error.NotFound, map(ErrorResponseThrowable(null, 404)))
        // Other statuses keep their code, and the response body ("{}") is carried as
        // AdditionalErrorData.
        assertEquals(
            Error.Request(statusCode = 500, additionalErrorData = AdditionalErrorData("{}")),
            map(ErrorResponseThrowable(null, 500, "{}")),
        )
    }

    @Test
    fun anUnreachableHostIsNetworkOfflineAndServerOnline() {
        // The same UnknownHostException gives Network while offline and Server while online.
        monitor.connectivityState.value = false
        assertEquals(Error.Network, map(UnknownHostException()))
        monitor.connectivityState.value = true
        assertEquals(Error.Server, map(UnknownHostException()))
    }
}
