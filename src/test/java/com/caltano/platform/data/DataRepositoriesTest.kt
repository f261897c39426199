/*
 * Builds the app's data classes by hand and drives them against local fakes: a JDK HttpServer on a
 * loopback port, SQLite through SQLDelight drivers on Robolectric, and Android settings. The HTTP
 * tests call answering first, which starts the server and records each request's headers in
 * received. They then give the base URL to an API client that uses the shared KtorHttpClient and
 * DefaultErrorHandler. Each shopping list test creates the default list with updateShoppingList
 * before it enqueues actions on it. After every test, stop shuts down any server that was started.
 */
package com.caltano.platform.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.data.forceupdate.ForceUpdateLocalDataSource
import com.caltano.platform.data.forceupdate.ForceUpdateRemoteDataSource
import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource
import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.data.search.impl.DefaultSearchHistoryLocalDataSource
import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.data.search.impl.SwiftlySharedSearchHistoryDB
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.core.homepage.model.HomePageContent
import com.caltano.platform.feature.core.homepage.model.HomePageDisplayIntent
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storedirectory.data.AndroidLocationPlatformPolicy
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker
import com.caltano.platform.framework.data.network.DefaultErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi
import com.caltano.platform.swiftlyservice.adsegments.model.GetSegmentIdsForShopperInput
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

// Repositories and data sources as the app joins them: API clients against a server that answers one fixed body, SQLite, settings.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoriesTest {
    /**
     * Holds the server started by answering so that stop can end it; it stays null in tests that
     * make no HTTP call.
     */
    private var answering: HttpServer? = null
    /**
     * Headers of every request in the order they arrived; tests read the last one after the call
     * returns.
     */
    private val received = mutableListOf<Headers>()
    /**
     * Shared by every API built here; the last lambda installs ContentNegotiation with kotlinx
     * JSON so response bodies decode into the API models, and LogLevel.NONE with a no-op Logger
     * keeps output quiet.
     */
    private val httpClient = KtorHttpClient(
        OkHttp.create(), LogLevel.NONE, object : Logger { override fun log(message: String) {} },
        5_000, "app", "agent", {}, { it.install(ContentNegotiation) { json() } },
    )
    /**
     * Maps failures to Error values, checking connectivity through the Robolectric application's
     * ConnectivityManager.
     */
    private val errorHandler = DefaultErrorHandler(
        AndroidNetworkErrorChecker(),
        AndroidNetworkConnectivityMonitor(
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
        ),
    )

    @After
    fun stop() {
        // stop(0) ends the server without waiting for open exchanges; the ?. skips tests that
        // never started one.
        answering?.stop(0)
    }

    /** A server whose every route answers [body] with 200; its base URL. */
    private fun answering(body: String): String {
        // Encoded once; its length becomes the response's Content-Length.
        val bytes = body.toByteArray()
        // Port 0 lets the system choose a free port, which the return line reads back; a backlog
        // of 0 uses the system default.
        answering = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // One context at "/" matches every path, so every route answers with the same body.
            createContext("/") { exchange ->
                received += exchange.requestHeaders
                // The JSON content type lets ContentNegotiation pick its JSON converter for the
                // body.
                exchange.responseHeaders.add("Content-Type", "application/json")
                // For the JDK server, -1 means no body and 0 would mean chunked encoding, so the
                // empty-body case sends a response with no body at all.
                exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                // use closes the body stream, which completes the exchange.
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        return "http://127.0.0.1:${answering!!.address.port}"
    }

    /**
     * Chains repository, data source and API client over the shared client and error handler; the
     * null and false arguments are passed as given.
     */
    private fun homePage(baseUrl: String) =
        DefaultHomePageRepository(DefaultHomePageDataSource(HomepageRoutesApi(null, httpClient, false, errorHandler, baseUrl)))

    /**
     * The driver lambda decides how the database opens, so one test passes a real SQLite driver
     * and another a lambda that throws; Unconfined runs the database work in the calling coroutine
     * until its first suspension.
     */
    private fun searchHistory(driver: suspend (SqlSchema<QueryResult.Value<Unit>>, String) -> SqlDriver) =
        DefaultSearchHistoryRepository(DefaultSearchHistoryLocalDataSource(SwiftlySharedSearchHistoryDB(Dispatchers.Unconfined, driver)))

    @Test
    fun homePageContentComesInOrdinalOrderWithoutWhatCannotBeShown() = runBlocking {
        // Three items arrive out of order: ordinal 2 is an ad with a placementId, ordinal 1 is top
        // categories, and ordinal 0 is an ad with no placementId.
        val baseUrl = answering(
            """{"items":[
                {"ordinal":2,"type":"Ad","ad":{"placementId":"p1","screenName":"home"}},
                {"ordinal":1,"type":"TopCategories","topCategories":{"categoryIds":["c1"],"displayIntent":"HideEmpty"}},
                {"ordinal":0,"type":"Ad","ad":{"screenName":"home"}}
            ]}""",
        )
        val content = homePage(baseUrl).getHomePageContent()
        // Expected result: items sorted by ordinal (0, 1, 2), with ordinal 0 dropped because its
        // ad has no placementId. That leaves TopCategories first, then the ad with ordinal 2,
        // whose last field is null.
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

    // The client's common headers and an API's own flag header go out under their own names.
    @Test
    fun anApiCallSendsItsHeadersUnderTheirNames() = runBlocking {
        // An empty id list is enough for the response to decode successfully.
        val baseUrl = answering("""{"segmentIds":[]}""")
        // Built with the same null and false arguments as the home page API; the input carries the
        // shopper and tenant strings.
        val outcome = DefaultApi(null, httpClient, false, errorHandler, baseUrl)
            .getSegmentIdsForShopper(GetSegmentIdsForShopperInput("shopper", "tenant"))
        assertTrue(outcome is Outcome.Success)
        // Both header values are read from the last recorded request: the anonymous flag is
        // expected to be "true" and swiftlyerror "false".
        assertEquals("true", received.last().getFirst("X-Swiftly-Anonymous"))
        assertEquals("false", received.last().getFirst("swiftlyerror"))
    }

    @Test
    fun anEmptyHomePageBodyIsAnUnknownError() = runBlocking {
        // The empty body is sent with length -1 and cannot be decoded; the repository is expected
        // to return Error.Unknown rather than throw.
        assertTrue((homePage(answering("")).getHomePageContent() as Outcome.Error).error is Error.Unknown)
    }

    @Test
    fun aRepeatedSearchIsKeptOnceAsTheNewestOfItsShoppersHistory() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A real SQLite database on Robolectric; SwiftlySharedSearchHistoryDB passes in the schema
        // and database name.
        val history = searchHistory { schema, name -> AndroidSqliteDriver(schema = schema, context = app, name = name) }
        // "milk" is searched twice, yet the expected list has it once, ahead of "eggs"; the repeat
        // makes it the newest entry, and history reads newest first.
        listOf("milk", "eggs", "milk").forEach { history.insertItem("shopper", it) }
        // A different shopper's search, which must not appear in this shopper's history.
        history.insertItem("other", "bread")
        // Each entry is a pair whose first value is the search text.
        assertEquals(listOf("milk", "eggs"), (history.getSearchHistory("shopper") as Outcome.Success).data.map { it.first })
    }

    @Test
    fun aSearchHistoryThatCannotOpenIsACacheError() = runBlocking {
        // Opening the database throws; the repository is expected to report
        // Outcome.Error(Error.Cache) rather than let the exception escape.
        val history = searchHistory { _, _ -> throw IllegalStateException("no database") }
        assertEquals(Outcome.Error(Error.Cache), history.getSearchHistory("shopper"))
    }

    @Test
    fun withoutLocationPermissionThereIsNoCurrentLocation() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // No location permission is granted in this Robolectric run, so getCurrent is expected to
        // return null.
        assertNull(AndroidLocationDataSource(app, AndroidLocationPlatformPolicy(app)).getCurrent())
    }

    @Test
    fun onlyTheSkippedSoftUpdateVersionCountsAsSkipped() {
        // A dynamic proxy implements RemoteConfigSource with every method returning null, so no
        // remote value takes part and only the stored setting decides.
        val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigSource::class.java)) { _, _, _ -> null } as RemoteConfigSource
        // Settings backed by the Robolectric application's storage, with Unconfined dispatch.
        val settings = AndroidSwiftlySettingsFactory(Dispatchers.Unconfined, RuntimeEnvironment.getApplication())
        val repository = DefaultForceUpdateRepository(ForceUpdateRemoteDataSource(remoteConfig), ForceUpdateLocalDataSource(settings))
        // Nothing has been stored yet, so no version counts as skipped.
        assertEquals(Outcome.Success(false), repository.didSkipSoftUpdateVersion("5.7.0"))

        // Storing "5.7.0" marks only that exact string: afterwards "5.7.0" is skipped and "5.8.0"
        // is not.
        repository.storeVersionNumber("5.7.0")
        assertEquals(Outcome.Success(true), repository.didSkipSoftUpdateVersion("5.7.0"))
        assertEquals(Outcome.Success(false), repository.didSkipSoftUpdateVersion("5.8.0"))
    }

    @Test
    fun aWriteInQueuedOnAStoredListIsADuplicateButARemovalNeverIs() = runBlocking {
        val queue = DefaultShoppingListLocalDataSource(ShoppingListDb(DatabaseDriverFactory(RuntimeEnvironment.getApplication())))
        // Creates the default list, with "1" as its second field and no items; the actions queued
        // below refer to this list.
        queue.updateShoppingList(ShoppingListDto(ShoppingListId.DEFAULT.value, "1", emptyList()), emptyList())
        // Builds an Add of a write-in named Milk whose item id comes from the action id, so "c1"
        // gives "item-c1".
        val milk = { id: String -> Action.Add(id, ShoppingListId.DEFAULT, ShoppingListItem.WriteIn("item-$id", false, "Milk")) }
        assertEquals(Outcome.Success(Unit), queue.enqueue(milk("c1")))
        // A second Milk write-in is rejected as DuplicateEntry even though both its action id and
        // its item id differ.
        assertEquals(Outcome.Error(DatabaseError.DuplicateEntry), queue.enqueue(milk("c2")))

        // Both removals target the same item, "item-c1".
        val removal = { id: String -> Action.Remove(id, ShoppingListId.DEFAULT, "item-c1") }
        assertEquals(Outcome.Success(Unit), queue.enqueue(removal("c3")))
        // The same removal, queued again under a new action id, is accepted both times.
        assertEquals(Outcome.Success(Unit), queue.enqueue(removal("c4")))
    }

    @Test
    fun aQueuedOfferWithoutABrandOrProductsIsReadBackFromTheQueue() = runBlocking {
        val queue = DefaultShoppingListLocalDataSource(ShoppingListDb(DatabaseDriverFactory(RuntimeEnvironment.getApplication())))
        queue.updateShoppingList(ShoppingListDto(ShoppingListId.DEFAULT.value, "1", emptyList()), emptyList())
        // All eight fields after the offer id are null, including brand and products.
        val offer = ShoppingListItem.Offer("item-o1", false, "Half off", "o1", null, null, null, null, null, null, null, null)
        assertEquals(Outcome.Success(Unit), queue.enqueue(Action.Add("c1", ShoppingListId.DEFAULT, offer)))
        // actionQueue is a flow: first takes its current value, single requires exactly one queued
        // action, and the casts fail the test if the action reads back as another action or item
        // type.
        val queued = (queue.actionQueue.first().single() as Action.Add).item as ShoppingListItem.Offer
        assertEquals("o1", queued.offerId)
        // A null brand is expected to read back from the database as null.
        assertNull(queued.brand)
    }

    @Test
    fun aQueuedReorderOfNoIdsIsReadBackWithNoIds() = runBlocking {
        val queue = DefaultShoppingListLocalDataSource(ShoppingListDb(DatabaseDriverFactory(RuntimeEnvironment.getApplication())))
        queue.updateShoppingList(ShoppingListDto(ShoppingListId.DEFAULT.value, "1", emptyList()), emptyList())
        // A reorder whose idsOrder list is empty.
        assertEquals(Outcome.Success(Unit), queue.enqueue(Action.Reorder("c1", ShoppingListId.DEFAULT, emptyList())))
        // The empty order is expected to read back as an empty list.
        assertEquals(emptyList<String>(), (queue.actionQueue.first().single() as Action.Reorder).idsOrder)
    }
}
