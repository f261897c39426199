/*
 * Keeps a stack of navigation contexts, one cached router per context, and a shared flow that
 * tells the navigation host which context to show. Switch requests are launched on the UI scope
 * inside the throttler and end by moving the target to the top of contextStack. finishContext
 * drops a context's router and stack entry and can switch to whatever is left on top. A background
 * collector watches the app lifecycle and, on return to the foreground, forwards any force update
 * to the top context's active router on the UI dispatcher.
 */
package com.caltano.platform.navigation

import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.feature.forceudpate.presentation.navigation.ForceUpdateStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextSwitchEvent
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.AppLifecycle
import com.caltano.platform.util.logger
import com.caltano.platform.util.throttler.Throttler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DefaultNavigationContextSwitcher(
    uiCoroutineDispatcher: CoroutineDispatcher,
    backgroundCoroutineDispatcher: CoroutineDispatcher,
    val contextHandlerManager: NavigationContextHandlerManager,
    private val screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val appLifecycleMonitor: AndroidAppLifecycleMonitor,
    private val forceUpdateInteractor: DefaultForceUpdateInteractor,
    authorizedFlowStartEvent: ExternalEvent,
) {

    private val uiDispatcher = uiCoroutineDispatcher
    private var isForeground = true
    /**
     * Ordered oldest to newest, so the last element is the visible context; every add is preceded
     * by a remove, so a context appears at most once.
     */
    val contextStack = ArrayList<NavigationContext>()
    private val uiScope = CoroutineScope(uiCoroutineDispatcher)
    /**
     * Filled by getNavigationRouter and cleared per context by finishContext, so a finished
     * context gets a fresh router on its next lookup.
     */
    internal val navigationRouters = mutableMapOf<NavigationContext, BaseNavigationRouter>()
    /**
     * Built with no replay or buffer, so an event emitted while nobody collects is dropped.
     */
    private val mutableContextSwitchEvents = MutableSharedFlow<NavigationContextSwitchEvent>()
    private val throttler = Throttler()

    val contextSwitchEvents: SharedFlow<NavigationContextSwitchEvent> = mutableContextSwitchEvents.asSharedFlow()

    var contextLabel: String? = null

    /** The context on top of the stack, or null when none is open. */
    fun getTopContextNav(): NavigationContext? = contextStack.lastOrNull()

    /** Puts the context on top of the stack. */
    fun addContext(navigationContext: NavigationContext) {
        // For a stack [A, B, C], adding A gives [B, C, A].
        contextStack.remove(navigationContext)
        contextStack.add(navigationContext)
    }
    init {
        val backgroundScope = CoroutineScope(backgroundCoroutineDispatcher)
        backgroundScope.launch {
            // This collection runs on the background dispatcher, which is why checkForForceUpdate
            // switches to uiDispatcher before touching routers.
            appLifecycleMonitor.appLifecycle.collect { appLifecycle ->
                // Check for a force update only when coming back to the foreground
                if (appLifecycle == AppLifecycle.FOREGROUND && !isForeground) {
                    isForeground = true
                    checkForForceUpdate()
                } else {
                    // Any other value clears the flag, so the next FOREGROUND value passes the
                    // check above.
                    isForeground = false
                }
            }
        }
    }

    /** Switches to a context that were asked for and are not yet handed to the navigation host. */
    @Volatile
    var pendingSwitches: Int = 0
        private set

    fun switchContext(externalEvent: ExternalEvent, strategy: ContextSwitchStrategy) {
        // Raised on the caller's thread before launching, so the request counts as pending until
        // its throttled switch has run.
        pendingSwitches++
        uiScope.launch {
            throttler.withThrottle {
                switchToEvent(externalEvent, strategy)
            }
            pendingSwitches--
        }
    }

    /**
     * Unlike the event overload, this one leaves pendingSwitches alone. Asking for the context
     * already on top resets its active router instead of emitting an event.
     */
    fun switchContext(navigationContext: NavigationContext) {
        uiScope.launch {
            throttler.withThrottle {
                switchToContext(navigationContext, resetIfTop = true)
            }
        }
    }

    /**
     * For a stack [A, B, C], finishing C with switchToTop true leaves [A, B]. It then launches a
     * switch to B with resetIfTop false, so B is emitted with a null external event because it is
     * still in the stack.
     */
    fun finishContext(navigationContext: NavigationContext, switchToTop: Boolean) {
        navigationRouters.remove(navigationContext)

        val lastNavigationContext = contextStack.lastOrNull()
        // The finished context leaves the stack wherever it sits, as its router was dropped above.
        if (lastNavigationContext != null && lastNavigationContext == navigationContext) {
            contextStack.remove(contextStack.last())
        } else {
            contextStack.remove(navigationContext)
        }
        if (switchToTop) {
            contextStack.lastOrNull()?.let { top ->
                uiScope.launch {
                    throttler.withThrottle {
                        switchToContext(top, resetIfTop = false)
                    }
                }
            }
        }
    }

    /**
     * Throws NoSuchElementException when no handler matches; otherwise returns the cached router
     * or builds it once through the handler's provider.
     */
    fun getNavigationRouter(navigationContext: NavigationContext): BaseNavigationRouter {
        return contextHandlerManager.handlers
            .first { it.navigationContext == navigationContext }
            .let { handler ->
                navigationRouters.getOrPut(navigationContext) {
                    handler.navigationRouterProvider.invoke()
                }
            }
    }

    /**
     * Tracks only contexts already in the stack that have a built router. reversed().lastOrNull()
     * yields the first entry of screenEntries, or null when the list is empty.
     */
    private fun trackScreenChange(context: NavigationContext) {
        if (contextStack.contains(context)) {
            navigationRouters[context]?.let { router ->
                val topScreen =
                    router.activeNavigationRouter.screenEntries.reversed().lastOrNull()
                topScreen?.screen?.screenName?.let { screenName ->
                    screenNavigationTracker.onScreenChanged(screenName)
                }
            }
        }
    }

    private suspend fun switchToEvent(
        externalEvent: ExternalEvent,
        strategy: ContextSwitchStrategy
    ) {
        // An event that maps to no context ends the switch without emitting anything or touching
        // the stack.
        val context = contextHandlerManager.getNavigationContext(externalEvent)
            ?: return

        // Drops the target's router and stack entry first, so the emitted event rebuilds it.
        // finishContext also launches a switch to the new top as a separate coroutine.
        if (strategy == ContextSwitchStrategy.RESET_TARGET) {
            finishContext(context, true)
        }

        trackScreenChange(context)

        mutableContextSwitchEvents.emit(
            NavigationContextSwitchEvent(
                navigationContext = context,
                externalEvent = externalEvent,
                finishOtherContexts = (strategy == ContextSwitchStrategy.FINISH_OTHERS)
            )
        )

        if (strategy == ContextSwitchStrategy.FINISH_OTHERS) {
            // Iterates over a copy because finishContext removes entries from contextStack.
            contextStack.toList().forEach { currentContext ->
                if (currentContext != context) {
                    finishContext(currentContext, true)
                }
            }
        }

        // Runs last so the target ends on top even after RESET_TARGET or FINISH_OTHERS removed it.
        contextStack.remove(context)
        contextStack.add(context)
    }

    private suspend fun switchToContext(
        navigationContext: NavigationContext,
        resetIfTop: Boolean,
    ) {
        // Contexts without a handler are ignored here, whereas getNavigationRouter throws for
        // them.
        val handler = contextHandlerManager.handlers.firstOrNull {
            it.navigationContext == navigationContext
        } ?: return

        trackScreenChange(navigationContext)

        // resetIfTop is true only when called from switchContext(NavigationContext); finishContext
        // passes false, so the new top is re-emitted rather than reset.
        if (navigationContext == contextStack.lastOrNull() && resetIfTop) {
            // We are on top
            navigationRouters[navigationContext]
                ?.activeNavigationRouter
                ?.reset()
        } else {
            // The start event is only sent when the context is not in the stack yet
            val eventThatCreatedTheContext = handler.startEvent.takeIf { navigationContext !in contextStack }
            mutableContextSwitchEvents.emit(
                NavigationContextSwitchEvent(
                    navigationContext = navigationContext,
                    externalEvent = eventThatCreatedTheContext,
                    finishOtherContexts = false,
                )
            )
        }

        contextStack.remove(navigationContext)
        contextStack.add(navigationContext)
    }

    /**
     * Errors are only logged. On a non-null result the event goes to the top context's active
     * router; if the stack is empty or the top context has no cached router, nothing is sent.
     */
    private suspend fun checkForForceUpdate() {
        forceUpdateInteractor.checkForForceUpdate()
            .doOnError {
                logger.e("Error checking for force update: $it")
            }.doOnSuccess { forceUpdate ->
                if (forceUpdate != null) {
                    withContext(uiDispatcher) {
                        contextStack.lastOrNull()?.let { topCtx ->
                            navigationRouters[topCtx]
                        }?.activeNavigationRouter?.handleExternalEvent(ForceUpdateStartEvent(forceUpdate))
                    }
                }
            }
    }
}
