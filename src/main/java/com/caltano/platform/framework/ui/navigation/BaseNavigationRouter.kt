package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.forceudpate.presentation.navigation.ForceUpdateStartEvent
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Routes the external events of a navigation flow to screens.
 *
 * A router keeps the stack of screens it has shown and sends each change as a [NavigationEvent]
 * on [events], for the compose layer to carry out. An event whose class has a registered handler
 * starts that handler's router as a child flow: the child becomes the active router, its events
 * go out through its parent, and when its stack is empty it hands its result back to the parent
 * through [processChildNavigationResult].
 */
public abstract class BaseNavigationRouter(
    @Suppress("UNUSED_PARAMETER") coroutineDispatcher: CoroutineDispatcher,
    protected val navigationContextSwitcher: DefaultNavigationContextSwitcher,
    protected val tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    protected val screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val defaultNavigationResult: NavigationRouterResult,
) {
    private val eventChannel = Channel<NavigationEvent>(Channel.UNLIMITED)
    private val navigationHandlers = mutableMapOf<KClass<*>, () -> BaseNavigationRouter>()
    private val stack = ArrayList<ScreenEntry>()
    private var parentRouter: BaseNavigationRouter? = null
    private var childRouter: BaseNavigationRouter? = null
    private var started = false
    private var startEvent: ExternalEvent? = null
    private val eventsBeforeStart = ArrayList<ExternalEvent>()

    /** The context this router was started in. */
    protected var navigationContext: NavigationContext? = null
        private set

    /** The navigation events of this flow and of its child flows, each delivered once. */
    public val events: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

    /** The screens this router shows, the last one on top. */
    public val screenEntries: List<ScreenEntry>
        get() = stack

    /** The innermost started router: the one that handles the next external event. */
    public val activeNavigationRouter: BaseNavigationRouter
        get() = childRouter?.activeNavigationRouter ?: this

    /**
     * The number of screens shown by this router and its child flows together. Read (by the
     * screens' host, on the main thread) once the event being handled on a model's thread is done:
     * a back that pops a screen and pushes the next one is not an empty flow.
     */
    @get:Synchronized
    public val fullNavigationStackSize: Int
        get() = stack.size + (childRouter?.fullNavigationStackSize ?: 0)

    /** Set by the compose layer once the first event of the flow has been seen. */
    public var isStartedFromRoot: Boolean = false

    /** True once the flow was ended by a cancel rather than by reaching a result. */
    public var wasNavigationCancelledInvoked: Boolean = false
        protected set

    /** The route the NavController shows now. */
    public var currentRoute: String? = null
        private set

    protected abstract fun processStartEvent(externalEvent: ExternalEvent)

    protected abstract fun processExternalEvent(externalEvent: ExternalEvent)

    protected abstract fun processChildNavigationResult(result: NavigationRouterResult)

    public fun isStarted(): Boolean = started

    public fun start(externalEvent: ExternalEvent, navigationContext: NavigationContext?) {
        if (externalEvent is TordaTecExternalEvent) return startFromLink(externalEvent, navigationContext)
        started = true
        startEvent = externalEvent
        this.navigationContext = navigationContext
        processStartEvent(externalEvent)
        eventsBeforeStart.toList().also { eventsBeforeStart.clear() }.forEach { handleExternalEvent(it) }
    }

    /**
     * The active router takes the event: a registered handler starts its child flow, any other
     * event goes to [processExternalEvent]. A flow that has never started (a link that arrives
     * before its context is shown) takes the event once it has started; one that ended and goes on
     * showing screens (the splash's welcome) takes it at once.
     */
    @Synchronized
    public fun handleExternalEvent(externalEvent: ExternalEvent) {
        if (externalEvent is TordaTecExternalEvent) return handleExternalEvent(externalEvent.deeplinkStartEvent)
        if (startEvent == null && parentRouter == null) {
            eventsBeforeStart += externalEvent
            return
        }
        activeNavigationRouter.routeExternalEvent(externalEvent)
    }

    /**
     * A routing link that switched to this flow's context: the flow starts with the context's start
     * event, then takes the link's own event when that is another one.
     */
    private fun startFromLink(event: TordaTecExternalEvent, navigationContext: NavigationContext?) {
        val contextStartEvent = event.contextStartEvent ?: event.deeplinkStartEvent
        start(contextStartEvent, navigationContext)
        if (event.deeplinkStartEvent != contextStartEvent) handleExternalEvent(event.deeplinkStartEvent)
    }

    /** Events of type [TEvent] start the router from [navigationRouterProvider] as a child flow. */
    public inline fun <reified TEvent : ExternalEvent> registerNavigationHandler(
        noinline navigationRouterProvider: () -> BaseNavigationRouter,
    ) {
        registerNavigationHandler(TEvent::class, navigationRouterProvider)
    }

    /** Events of [eventClass] start the router from [navigationRouterProvider] as a child flow. */
    public fun registerNavigationHandler(
        eventClass: KClass<out ExternalEvent>,
        navigationRouterProvider: () -> BaseNavigationRouter,
    ) {
        navigationHandlers[eventClass] = navigationRouterProvider
    }

    public fun onDestinationChanged(route: String?) {
        currentRoute = route
    }

    /**
     * Drops the child flows and the flow's screens, then starts the flow again. A child flow is
     * part of the flow that started it, so that flow starts again.
     */
    public fun reset() {
        parentRouter?.let { return it.reset() }
        childRouter = null
        val first = stack.firstOrNull()
        stack.clear()
        if (first != null) send(NavigationEvent(first, NavigationType.CLEAR_BACK_STACK, null))
        startEvent?.let {
            started = true
            processStartEvent(it)
        }
    }

    /** Shows [screen] on top (tracked with [screenAttributes]); returns its entry's key (see [popIfShowing]). */
    protected fun pushScreen(
        screen: NavigationScreen,
        navigationType: NavigationType = NavigationType.FULL_SCREEN,
        delay: Long? = null,
        screenAttributes: Map<String, String> = emptyMap(),
    ): String {
        val entry = ScreenEntry(UUID.randomUUID().toString(), screen)
        stack.add(entry)
        screenNavigationTracker.onScreenChanged(screen.screenName, screenAttributes)
        send(NavigationEvent(entry, navigationType, delay))
        return entry.id
    }

    /** Dismisses the top screen when it is the one that [pushScreen] gave [screenKey] for. */
    protected fun popIfShowing(screenKey: String, result: NavigationRouterResult = defaultNavigationResult) {
        if (stack.lastOrNull()?.id == screenKey) popLastScreen(result)
    }

    /**
     * Dismisses the top screen. Once none is left, the flow ends with [result]; with
     * [clearBackStack], all of the flow's screens go at once.
     */
    protected fun popLastScreen(
        result: NavigationRouterResult = defaultNavigationResult,
        clearBackStack: Boolean = false,
        @Suppress("UNUSED_PARAMETER") animate: Boolean = true,
    ) {
        if (clearBackStack) return popAll(result)
        val entry = stack.removeLastOrNull()
        if (entry == null) {
            // A flow whose start pushed no screen (a flyer page's link shows its page as the start
            // destination) ends with that screen: its host is told by a dismiss of it.
            if (parentRouter == null && started) send(NavigationEvent(ScreenEntry(UUID.randomUUID().toString(), StartDestinationScreen), NavigationType.DISMISS, null))
            return finish(result)
        }
        stack.lastOrNull()?.let { screenNavigationTracker.onScreenChanged(it.screen.screenName) }
        send(NavigationEvent(entry, NavigationType.DISMISS, null))
        if (stack.isEmpty()) finish(result)
    }

    /** Clears the flow's screens and ends it with [result]. */
    protected fun popAll(result: NavigationRouterResult = defaultNavigationResult) {
        val first = stack.firstOrNull()
        stack.clear()
        if (first != null) send(NavigationEvent(first, NavigationType.CLEAR_BACK_STACK, null))
        finish(result)
    }

    /** Ends the flow as cancelled. */
    protected open fun endNavigation() {
        wasNavigationCancelledInvoked = true
        popAll(defaultNavigationResult)
    }

    protected fun changeContext(
        externalEvent: ExternalEvent,
        strategy: ContextSwitchStrategy = ContextSwitchStrategy.DEFAULT,
    ) {
        navigationContextSwitcher.switchContext(externalEvent, strategy)
    }

    protected fun popAllAndChangeContext(
        result: NavigationRouterResult,
        externalEvent: ExternalEvent,
        clearBackStack: Boolean,
    ) {
        popAll(result)
        changeContext(
            externalEvent,
            if (clearBackStack) ContextSwitchStrategy.FINISH_OTHERS else ContextSwitchStrategy.DEFAULT,
        )
    }

    /** A required update: the force-update flow takes over in its own context. */
    protected open fun handleForceUpdateScreen(forceUpdate: ForceUpdate) {
        changeContext(ForceUpdateStartEvent(forceUpdate))
    }

    /** Opens the url outside the app; the screen stack is left as it is. */
    protected fun handleExternalUrl(url: String, screenName: ScreenName) {
        send(NavigationEvent(ScreenEntry(UUID.randomUUID().toString(), ExternalUrlScreen(url, screenName)), NavigationType.FULL_SCREEN, null))
    }

    /** Opens a system screen; the screen stack is left as it is. */
    protected fun handleSystemScreen(systemScreenType: SystemScreenType, externalEventScreenName: ScreenName) {
        send(NavigationEvent(ScreenEntry(UUID.randomUUID().toString(), SystemScreen(systemScreenType, externalEventScreenName)), NavigationType.FULL_SCREEN, null))
    }

    private fun routeExternalEvent(externalEvent: ExternalEvent) {
        val provider = navigationHandlers.entries.firstOrNull { it.key.isInstance(externalEvent) }?.value
        if (provider == null) {
            val topScreen = stack.lastOrNull()
            processExternalEvent(externalEvent)
            // A back (the system's or a top bar's) that the flow doesn't take itself dismisses its
            // top screen: the screen before it shows, or the flow ends with its default result.
            if (externalEvent is CommonExternalEvent.DidPressBack && started && childRouter == null && stack.lastOrNull() === topScreen) popLastScreen()
            return
        }
        val child = provider()
        child.parentRouter = this
        childRouter = child
        child.start(externalEvent, navigationContext)
    }

    /** The start destination that a flow's NavHost shows when its start pushed no screen. */
    private object StartDestinationScreen : NavigationScreen {
        override val screenName: ScreenName = ScreenName.Unknown
    }

    private fun send(event: NavigationEvent) {
        val parent = parentRouter
        if (parent != null) parent.send(event) else eventChannel.trySend(event)
    }

    private fun finish(result: NavigationRouterResult) {
        started = false
        val parent = parentRouter ?: return
        if (parent.childRouter === this) parent.childRouter = null
        parentRouter = null
        parent.processChildNavigationResult(result)
    }
}
