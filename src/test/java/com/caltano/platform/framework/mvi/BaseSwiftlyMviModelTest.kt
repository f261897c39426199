/*
 * Tests the MVI base model and its composite. Attaching a view runs loadData and writes the result
 * into the common state. Refresh and back intents reload the data or emit an external event. A
 * composite drives its children's lifecycle and takes their load state and events. A screen-load
 * span ends with the data load. Each model is built by the `model` helper on
 * Dispatchers.Unconfined, so intents and loads finish before the next line of the test.
 */
package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.log.DefaultSessionContextInteractor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.Formatters
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseSwiftlyMviModelTest {
    /**
     * copyCommon is how the base model replaces the common part of this state.
     */
    private data class State(override val commonState: CommonState = CommonState()) : StateCommon {
        override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
    }

    private object Args : Arguments
    private object NoIntent : Intent
    private data class View(override val commonViewState: CommonViewState) : ViewStateCommon<View>

    /**
     * `outcome` is what every loadData call returns.
     */
    private class Model(dependencies: ViewModelDependencies, var outcome: Outcome<Unit, Error>) :
        BaseSwiftlyMviModel<State, Args, NoIntent, View, ExternalEvent>(Dispatchers.Unconfined, ModelStateFactory { State() }, dependencies) {
        // Records the refresh flag of each loadData call in order.
        val refreshes = mutableListOf<Boolean>()
        override suspend fun handleIntent(state: State, intent: NoIntent) = Unit
        override fun mapViewState(currentState: State) = View(mapCommonState(currentState, viewModelDependencies.stringProvider))
        override suspend fun loadData(refresh: Boolean): Outcome<*, *> = outcome.also { refreshes += refresh }
    }

    private data class CompositeState(
        override val commonState: CommonState = CommonState(),
        override val childrenViewState: CommonViewState = CommonViewState(),
    ) : CompositeStateCommon {
        override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): Any = copy(commonState = common, childrenViewState = childrenViewState)
    }

    /**
     * A composite over one child model, built with the child's dependencies.
     */
    private class Composite(dependencies: ViewModelDependencies, child: Model) :
        CompositeViewModel<CompositeState, Args, NoIntent, View, ExternalEvent>(listOf(child), Dispatchers.Unconfined, dependencies, ModelStateFactory { CompositeState() }) {
        override suspend fun handleIntent(state: CompositeState, intent: NoIntent) = Unit
        override fun mapViewState(currentState: CompositeState) = View(mapCommonState(currentState, viewModelDependencies.stringProvider))
    }

    /**
     * Builds a model whose logger sends to the given telemetry loggers (none by default).
     */
    private fun model(outcome: Outcome<Unit, Error>, telemetry: ArrayList<TelemetryLogger> = arrayListOf()): Model {
        val tracker = ScreenNavigationTrackerImpl()
        val sessions = DefaultSessionContextInteractor(Dispatchers.Unconfined, AndroidAppLifecycleMonitor(), SystemTimeProvider)
        // Every method of this proxy returns null.
        val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigurationProvider::class.java)) { _, _, _ -> null } as AppConfigurationProvider
        val dependencies = ViewModelDependencies(
            configuration,
            DefaultSwiftlyLogger(Dispatchers.Unconfined, telemetry, sessions, tracker),
            Formatters.Fake,
            TestStringProvider,
            ViewModelProvider(),
            tracker,
        )
        return Model(dependencies, outcome)
    }

    @Test
    fun attachingLoadsTheDataIntoTheCommonState() {
        // Attaching runs loadData at once; a success gives Loaded with the loading indicator off.
        val loaded = model(Outcome.Success(Unit)).apply { attachView(Args) }
        assertEquals(LoadState.Loaded, loaded.modelState.commonState.dataLoadState)
        assertFalse(loaded.modelState.commonState.showLoading)

        // A Network error gives Failed, keeps the error in the common state and maps it to an
        // EmptyState display error.
        val failed = model(Outcome.Error(Error.Network)).apply { attachView(Args) }
        assertEquals(LoadState.Failed, failed.modelState.commonState.dataLoadState)
        assertEquals(Error.Network, failed.modelState.commonState.error)
        assertTrue(failed.viewState.commonViewState.commonDisplayError is CommonDisplayError.EmptyState)
    }

    @Test
    fun refreshReloadsAndBackGoesToTheHost() {
        val model = model(Outcome.Success(Unit))
        val events = mutableListOf<ExternalEvent>()
        model.subscribeExternalEvents { events += it }
        model.attachView(Args)
        model.onIntent(CommonIntent.OnRefresh)
        model.onIntent(CommonIntent.OnBackPressed)
        // Attaching loaded with refresh false, OnRefresh with true. OnBackPressed loads nothing
        // and emits one DidPressBack.
        assertEquals(listOf(false, true), model.refreshes)
        assertEquals(listOf<ExternalEvent>(CommonExternalEvent.DidPressBack()), events)
    }

    @Test
    fun aCompositeRunsItsChildrenAndTakesTheirEventsAndErrors() {
        val child = model(Outcome.Error(Error.Network))
        val composite = Composite(child.viewModelDependencies, child)
        val events = mutableListOf<ExternalEvent>()
        composite.subscribeExternalEvents { events += it }
        composite.attachView(Args)
        // Activating the composite puts its child in the Active state.
        composite.activate()
        assertEquals(LifecyleState.Active, child.lifecycleState)
        // The child's failed load shows in the composite's childrenViewState.
        assertEquals(LoadState.Failed, composite.modelState.childrenViewState.dataLoadState)

        // A back intent on the child reaches the composite's subscriber.
        child.onIntent(CommonIntent.OnBackPressed)
        assertEquals(listOf<ExternalEvent>(CommonExternalEvent.DidPressBack()), events)

        // Detaching the composite detaches its child as well.
        composite.detachView()
        assertEquals(LifecyleState.Detached, child.lifecycleState)
    }

    @Test
    fun aScreenLoadSpanEndsWhenTheDataLoadEnds() {
        val spans = mutableListOf<String>()
        // Records each startSpan and endSpan call with its first two arguments, the event name and
        // the identifier.
        val recorder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TelemetryLogger::class.java)) { _, method, args ->
            if (method.name == "startSpan" || method.name == "endSpan") spans += "${method.name} ${args[0]} ${args[1]}"
            null
        } as TelemetryLogger
        val model = model(Outcome.Success(Unit), arrayListOf(recorder))
        model.startScreenLoadTracking("load-1", "Home")
        // Starting tracking for screen "Home" with id load-1 opens a span whose event is
        // "ModelHome".
        assertEquals(listOf("startSpan ModelHome load-1"), spans)

        model.attachView(Args)
        model.onIntent(CommonIntent.OnRefresh)
        // Two loads ran, one on attach and one on refresh, yet the span ended just once.
        assertEquals(listOf("startSpan ModelHome load-1", "endSpan ModelHome load-1"), spans)
    }
}
