/*
 * Builds the app's address stack (interactor, repository, remote data source and API over a Ktor
 * OkHttp client) pointed at a fresh BackendServer, and drives the add/edit screen's view model and
 * the suggestion picker's view model without any UI. Both view models run on
 * Dispatchers.Unconfined, so an intent starts on the calling thread. HTTP answers arrive on the
 * client's threads, though, so results are polled with awaited. Each test ends by reading back
 * what the server holds through saved(), which goes through the same interactor the screen uses.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import backend.BackendServer
import com.caltano.platform.data.priretix.DefaultAddressResultErrorMapper
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.data.priretix.DefaultShoppersAddressApi
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressRepository
import com.caltano.platform.domain.priretix.model.Address
import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker
import com.caltano.platform.framework.data.network.DefaultErrorHandler
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.testViewModelDependencies
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppersAddressApi
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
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

// The add-address screen and its suggestion picker, saving through the app's address interactor to the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedAddressesViewModelsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and no saved
     * addresses carry over between tests. stop() shuts that server down after the test.
     */
    private val server = BackendServer().start()
    private val dependencies = testViewModelDependencies()
    /**
     * The client discards its log output, installs JSON content negotiation for the API's bodies,
     * and takes the server's base URL as its last argument. The interactor that the screen saves
     * through is the same one saved() reads from.
     */
    private val addresses = DefaultShopperAddressInteractor(
        DefaultShopperAddressRepository(
            DefaultShopperAddressRemoteDataSource(
                DefaultShoppersAddressApi(
                    ShoppersAddressApi(
                        null,
                        KtorHttpClient(
                            OkHttp.create(), LogLevel.NONE, object : Logger { override fun log(message: String) {} },
                            5_000, "app", "agent", {}, { it.install(ContentNegotiation) { json() } },
                        ),
                        false,
                        DefaultErrorHandler(
                            AndroidNetworkErrorChecker(),
                            AndroidNetworkConnectivityMonitor(
                                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
                            ),
                        ),
                        server.baseUrl,
                    ),
                ),
                DefaultAddressResultErrorMapper,
            ),
        ),
        dependencies.logger,
    )
    private val suggestions = DefaultSuggestedDeliveryAddressViewModel(Dispatchers.Unconfined, dependencies)
    /**
     * The suggestion view model is handed to the screen, so confirming a picked suggestion saves
     * through the screen's interactor.
     */
    private val screen = DefaultInputDeliveryAddressViewModel(Dispatchers.Unconfined, dependencies, addresses, suggestions)
    private val events = mutableListOf<ExternalEvent>()

    @After
    fun stop() = server.stop()

    private fun openToAdd(vararg typed: Pair<UserAddressTextInputTag, String>) {
        // Subscribing before attachView and activate means no event published while the screen
        // opens is missed.
        screen.subscribeExternalEvents { events += it }
        // An empty id opens the screen to add. The edit test passes a stored address's id instead.
        screen.attachView(InputDeliveryAddressArguments(""))
        screen.activate()
        // Inputs are keyed by the tag's name, the same key the tests use later to find an input's
        // state.
        typed.forEach { (tag, text) -> screen.viewState.onInputChanged(tag.name, text) }
    }

    /** The view model's requests answer on the client's threads: waits up to 5 s for [actual] to reach [expected]. */
    private fun <T> awaited(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 5_000
        // Polls every 20 ms until the values match or 5 s pass.
        while (actual() != expected && System.currentTimeMillis() < end) Thread.sleep(20)
        // The final assertEquals reports the last value seen when the time runs out.
        assertEquals(expected, actual())
    }

    /**
     * The cast throws if the read does not succeed. Mapping each record to a list of five strings
     * lets tests compare what was stored by value, ignoring the ids.
     */
    private fun saved() = runBlocking { (addresses.getAddresses() as Outcome.Success).data.records.map { listOf(it.alias, it.firstLine, it.city, it.state, it.postalCode) } }

    @Test
    fun anEnteredAddressIsSavedAndTheScreenCloses() {
        openToAdd(
            UserAddressTextInputTag.ADDRESS_ALIAS to "Home", UserAddressTextInputTag.ADDRESS to "1 Main St",
            UserAddressTextInputTag.CITY to "Modesto", UserAddressTextInputTag.STATE to "CA", UserAddressTextInputTag.POSTAL_CODE to "95354",
        )
        screen.onIntent(InputDeliveryAddressIntent.OnSaveNewAddress)
        // A successful save asks the screen to close with exactly one DidPressBack event.
        awaited(listOf<ExternalEvent>(CommonExternalEvent.DidPressBack())) { events.toList() }
        assertEquals(listOf(listOf("Home", "1 Main St", "Modesto", "CA", "95354")), saved())
    }

    // A required field left empty keeps the address unsent and marks that field.
    @Test
    fun anEmptyRequiredFieldIsMarkedAndNothingIsSaved() {
        openToAdd(UserAddressTextInputTag.ADDRESS_ALIAS to "Home", UserAddressTextInputTag.ADDRESS to "1 Main St")
        screen.onIntent(InputDeliveryAddressIntent.OnSaveNewAddress)
        // saved() is read at once, with no waiting, because a form that fails validation makes no
        // request to wait for.
        assertEquals(emptyList<List<String>>(), saved())
        assertTrue(events.isEmpty())
        // single fails if there is no City input or more than one.
        val city = screen.viewState.addressInfoInputs.single { it.id == UserAddressTextInputTag.CITY.name }
        assertEquals("common_error_field_required", (city as SwiftlyTextInputViewState.Error).supportingText)
    }

    // A stored address opens with its fields filled, and saving an edit changes that address, not a new one.
    @Test
    fun aStoredAddressOpensFilledAndAnEditReplacesIt() {
        // The address is stored through the interactor rather than the screen, so this test checks
        // only loading and editing.
        runBlocking { addresses.addAddress("Home", "1 Main St", "Modesto", "CA", "95354") }
        val id = runBlocking { (addresses.getAddresses() as Outcome.Success).data.records.single().id }
        // Attaching with the stored id loads the address asynchronously, hence the wait on the
        // city field before editing.
        screen.attachView(InputDeliveryAddressArguments(id))
        awaited("Modesto") { screen.viewState.addressInfoInputs.single { it.id == UserAddressTextInputTag.CITY.name }.text }

        // The stand-in verifies a city against its ZIP code: the edit moves along the street.
        screen.viewState.onInputChanged(UserAddressTextInputTag.ADDRESS.name, "2 Main St")
        // Waiting for a one-element list shows that the update replaced the record instead of
        // adding a second one.
        screen.onIntent(InputDeliveryAddressIntent.OnUpdateAddress(id))
        awaited(listOf(listOf("Home", "2 Main St", "Modesto", "CA", "95354"))) { saved() }
    }

    // The suggestion the shopper picks, not the first one, is what gets saved, under the label typed.
    @Test
    fun thePickedSuggestionIsSavedUnderTheTypedLabel() {
        openToAdd(UserAddressTextInputTag.ADDRESS_ALIAS to "Home")
        suggestions.onIntent(
            SuggestedDeliveryAddressIntent.OnSuggestedAddressReceived(
                "Home", arrayListOf(Address("1 Main St", "Modesto", "CA", "95354"), Address("100 Main St", "Modesto", "CA", "95354")),
            ),
        )
        // Selecting index 1 picks the second suggestion, "100 Main St", so a save of the first one
        // would fail the check.
        suggestions.viewState.suggestedAddressList.selectionViewStates[1].onTapped("1")
        // The !! throws if the confirm button has no click handler.
        suggestions.viewState.confirmAddressButton.onClick!!()
        awaited(listOf(listOf("Home", "100 Main St", "Modesto", "CA", "95354"))) { saved() }
    }
}
