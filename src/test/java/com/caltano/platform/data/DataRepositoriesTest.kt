package com.caltano.platform.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import backend.BackendServer
import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRemoteDataSource
import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRepository
import com.caltano.platform.data.auth.segments.InMemoryShopperSegmentsLocalDataSource
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.data.forceupdate.ForceUpdateLocalDataSource
import com.caltano.platform.data.forceupdate.ForceUpdateRemoteDataSource
import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource
import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.feature.core.homepage.model.HomePageContent
import com.caltano.platform.feature.core.homepage.model.HomePageDisplayIntent
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker
import com.caltano.platform.framework.data.network.DefaultErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

// Repositories through the app's own API clients, against the backend stand-in or a server that answers one fixed body.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoriesTest {
    private val server = BackendServer().start()
    private var answering: HttpServer? = null
    private val httpClient = KtorHttpClient(
        OkHttp.create(), LogLevel.NONE, object : Logger { override fun log(message: String) {} },
        5_000, "app", "agent", {}, { it.install(ContentNegotiation) { json() } },
    )
    private val errorHandler = DefaultErrorHandler(
        AndroidNetworkErrorChecker(),
        AndroidNetworkConnectivityMonitor(
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
        ),
    )

    @After
    fun stop() {
        server.stop()
        answering?.stop(0)
    }

    /** A server whose every route answers [body] with 200; its base URL. */
    private fun answering(body: String): String {
        val bytes = body.toByteArray()
        answering = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        return "http://127.0.0.1:${answering!!.address.port}"
    }

    private fun homePage(baseUrl: String) =
        DefaultHomePageRepository(DefaultHomePageDataSource(HomepageRoutesApi(null, httpClient, false, errorHandler, baseUrl)))

    private fun segments(baseUrl: String) = DefaultShopperSegmentsRepository(
        DefaultShopperSegmentsRemoteDataSource(DefaultApi(null, httpClient, false, errorHandler, baseUrl)),
        InMemoryShopperSegmentsLocalDataSource(Dispatchers.Unconfined),
    )

    @Test
    fun segmentIdsAreFetchedOnceThenServedFromMemory() = runBlocking {
        val repository = segments(answering("""{"segmentIds":["s1","s2"]}"""))
        assertEquals(Outcome.Success(listOf("s1", "s2")), repository.fetchDelegate.fetch(Unit, false))
        answering?.stop(0)
        answering = null
        assertEquals(Outcome.Success(listOf("s1", "s2")), repository.fetchDelegate.fetch(Unit, false))
    }

    @Test
    fun aFailedSegmentsFetchIsAnErrorAndNothingIsKept() = runBlocking {
        val repository = segments(server.baseUrl + "/missing")
        assertEquals(Outcome.Error(Error.NotFound), repository.fetchDelegate.fetch(Unit, false))
        assertEquals(Outcome.Error(Error.NotFound), repository.fetchDelegate.fetch(Unit, false))
    }

    @Test
    fun homePageContentComesInOrdinalOrderWithoutWhatCannotBeShown() = runBlocking {
        val baseUrl = answering(
            """{"items":[
                {"ordinal":2,"type":"Ad","ad":{"placementId":"p1","screenName":"home"}},
                {"ordinal":1,"type":"TopCategories","topCategories":{"categoryIds":["c1"],"displayIntent":"HideEmpty"}},
                {"ordinal":0,"type":"Ad","ad":{"screenName":"home"}}
            ]}""",
        )
        val content = homePage(baseUrl).getHomePageContent()
        assertEquals(
            Outcome.Success(
                listOf(
                    HomePageContent.TopCategories(HomePageDisplayIntent.HideEmpty, listOf("c1")),
                    HomePageContent.Ad("p1", 2, "home", null),
                ),
            ),
            content,
        )
    }

    @Test
    fun anEmptyBodyIsAnUnknownErrorForHomePageAndSegments() = runBlocking {
        val baseUrl = answering("")
        assertTrue((homePage(baseUrl).getHomePageContent() as Outcome.Error).error is Error.Unknown)
        assertTrue((segments(baseUrl).fetchDelegate.fetch(Unit, false) as Outcome.Error).error is Error.Unknown)
    }

    @Test
    fun onlyTheSkippedSoftUpdateVersionCountsAsSkipped() {
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigSource::class.java)) { _, _, _ -> null } as RemoteConfigSource
        val settings = AndroidSwiftlySettingsFactory(Dispatchers.Unconfined, RuntimeEnvironment.getApplication())
        val repository = DefaultForceUpdateRepository(ForceUpdateRemoteDataSource(remoteConfig), ForceUpdateLocalDataSource(settings))
        assertEquals(Outcome.Success(false), repository.didSkipSoftUpdateVersion("5.7.0"))

        repository.storeVersionNumber("5.7.0")
        assertEquals(Outcome.Success(true), repository.didSkipSoftUpdateVersion("5.7.0"))
        assertEquals(Outcome.Success(false), repository.didSkipSoftUpdateVersion("5.8.0"))
    }
}
