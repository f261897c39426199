/*
 * Checks KtorHttpClient against a real JDK HttpServer on a loopback port the system picks. The
 * server writes each request it gets into received as one line and answers according to the path,
 * and the tests compare those lines with the client's response or the error it throws. The server
 * starts when the test instance is built and stops in stop after each test. JUnit builds a fresh
 * instance for each test, so every test gets its own server, port and empty list.
 */
package com.caltano.platform.net.client

import com.caltano.platform.net.client.error.ErrorResponseThrowable
import com.caltano.platform.net.client.error.SwiftlyErrorThrowable
import com.caltano.platform.net.client.error.SwiftlyTooManyRequestsException
import android.app.Application
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric, so that OkHttp and coroutines see its android.os.Build, not the stub jar's.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KtorHttpClientTest {
    /**
     * Holds one entry per request in the form method, URI with query, first X-Test value, body. A
     * request without that header prints null in its place.
     */
    private val received = mutableListOf<String>()
    /**
     * Port 0 lets the system choose a free port, which baseUrl reads back. A backlog of 0 means
     * the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            received += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("X-Test")} $body"
            // The reply depends on the path alone, so a query such as swiftlyerror=true leaves it
            // unchanged. Any path other than these two gets 201 with the text created.
            val (status, reply) = when (exchange.requestURI.path) {
                "/missing" -> 404 to """{"errorCode":12,"errorTitle":"Missing","extra":1}"""
                "/busy" -> 429 to """{"errorCode":"slow","title":"Busy"}"""
                else -> 201 to "created"
            }
            val bytes = reply.encodeToByteArray()
            exchange.responseHeaders.add("X-Reply", "yes")
            // Headers must be sent before the body. The exact byte count becomes Content-Length,
            // and use closes the stream, which ends the exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val baseUrl = "http://127.0.0.1:${server.address.port}"
    /**
     * These are the same arguments as in SwiftlyServiceApiTest, except that the last lambda there
     * installs ContentNegotiation and here it is empty.
     */
    private val client = KtorHttpClient(
        OkHttp.create(),
        LogLevel.NONE,
        object : Logger {
            override fun log(message: String) {}
        },
        5_000,
        "app",
        "agent",
        {},
        {},
    )

    @After
    fun stop() = server.stop(0)

    @Test
    fun requestIsBuiltFromTheAdapter() = runBlocking {
        // The server records X-Test as on, so this append takes the value first and the header
        // name second.
        val response = client.request("$baseUrl/items?q=1") {
            setMethod(HttpMethod.Post)
            headersBuilder.append("on", "X-Test")
            setBody(TextContent("milk", ContentType.Text.Plain))
        }
        // Traced: method POST, URI /items?q=1, header value on, body milk.
        assertEquals(listOf("POST /items?q=1 on milk"), received)
        assertEquals(201, response.statusCode)
        assertEquals("created", response.body)
        // The header is looked up ignoring case, so the check holds whatever case the name arrives
        // in.
        assertEquals(listOf("yes"), response.headers.entries.single { it.key.equals("X-Reply", true) }.value)
    }

    @Test
    fun errorStatusesThrowTheirErrorTypes() = runBlocking {
        // With swiftlyerror=true, the 404 is expected to surface as SwiftlyErrorThrowable holding
        // the parsed errorCode 12. The unknown extra field must not stop the parse.
        val swiftly = runCatching { client.request("$baseUrl/missing?swiftlyerror=true") {} }.exceptionOrNull()
        assertTrue(swiftly is SwiftlyErrorThrowable)
        swiftly as SwiftlyErrorThrowable
        assertEquals(404, swiftly.httpStatusCode)
        assertEquals(12, swiftly.swiftlyError?.errorCode)

        // The 429 is expected as SwiftlyTooManyRequestsException. Its cause holds the status and
        // the body read as an error response with the title Busy, and the string errorCode does
        // not stop that read.
        val busy = runCatching { client.request("$baseUrl/busy") {} }.exceptionOrNull()
        assertTrue(busy is SwiftlyTooManyRequestsException)
        val cause = busy?.cause as ErrorResponseThrowable
        assertEquals(429, cause.httpStatusCode)
        assertEquals("Busy", cause.errorResponse?.title)
    }
}
