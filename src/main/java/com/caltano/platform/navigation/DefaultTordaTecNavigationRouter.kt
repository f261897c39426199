/*
 * Routes deeplinks and external events to the navigation router that should handle them. navigate
 * takes the first routing link, or else deeplink, whose template matches the uri, then asks each
 * TordaTec handler in turn for an external event. The first event produced is handled by the top
 * context's active router or sent to the context switcher. Until navigationContextReady is set, a
 * matched uri is parked in the switcher's contextLabel instead.
 */
package com.caltano.platform.navigation

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DeepLinkInvocation
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecExternalEvent
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler

class DefaultTordaTecNavigationRouter(
    private val configurationProvider: AppConfigurationProvider,
    private val deeplinkMatcher: DeeplinkMatcher,
    private val navigationContextSwitcher: DefaultNavigationContextSwitcher,
    private val tordaTecHandlers: Set<TordaTecHandler<*>>,
    private val logger: DefaultSwiftlyLogger,
) {

    /**
     * Reads the active router of the context on top of the switcher's stack on every access, so it
     * reflects later registrations; an empty stack makes requireNotNull throw
     * IllegalArgumentException.
     */
    private val activeNavigationRouter: BaseNavigationRouter
        get() =
            requireNotNull(navigationContextSwitcher
                .contextStack
                .lastOrNull())
                .let { navigationContextSwitcher.getNavigationRouter(it).activeNavigationRouter }

    var navigationContextReady = false

    fun handleExternalEvent(
        navigationRouter: BaseNavigationRouter,
        externalEvent: ExternalEvent,
    ) {
        // Only the first handler that accepts the event is used; if none accepts it, nothing
        // happens.
        tordaTecHandlers.firstOrNull { handler ->
            handler.canHandle(externalEvent)
        }?.let { handler ->
            // Register this external event with the active navigationRouter if it is different
            if (!handler.navigationRouterType.isInstance(activeNavigationRouter)) {
                activeNavigationRouter.registerNavigationHandler(externalEvent::class, handler.navigationRouterProvider)
            }

            activeNavigationRouter.handleExternalEvent(externalEvent)
        }
    }

    /**
     * Returns true when a link matched and was either deferred or turned into an event by some
     * handler; returns false when no link matched or every handler failed or returned null.
     */
    fun navigate(uri: String): Boolean {
        // Routing links take priority over deeplinks, and a matching deeplink is converted with
        // toTordaTec.
        val tordaTec =
            configurationProvider.tordaTecConfiguration.routingLinks.firstOrNull {
                deeplinkMatcher.match(it.uri, uri)
            } ?: configurationProvider.deeplinkConfiguration.deeplinks.firstOrNull {
                deeplinkMatcher.match(it.uri, uri)
            }?.toTordaTec()

        if (tordaTec != null) {
            if (!navigationContextReady) {
                logger.breadcrumb("Deferring deeplink handling until navigation context switcher can handle url $uri")
                // The pending uri is kept as the switcher's context label, and navigation is
                // reported as handled.
                navigationContextSwitcher.contextLabel = uri
                return true
            }

            logger.breadcrumb("TordaTecNavigationRouter navigate with url: $uri")
            val contextStack = navigationContextSwitcher.contextStack
            val contextHandlerManager = navigationContextSwitcher.contextHandlerManager

            navigationContextSwitcher.contextLabel = null
            logger.logEvent(DeepLinkInvocation(uri))
            tordaTecHandlers.forEach { handler ->
                val externalEvent =
                    runCatching {
                        // A throwing handler is logged as a warning and treated like one returning
                        // null, so the next handler is tried.
                        handler.getExternalEvent(tordaTec, uri)
                    }.onFailure { e ->
                        logger.log(
                            TelemetryLogger.Severity.WARNING,
                            "Failed to get external event for deeplink $tordaTec with uri $uri",
                            emptyMap(),
                            e,
                        )
                    }.getOrNull()

                if (externalEvent != null) {
                    // If the handler's context is on top of the stack, the event is handled in
                    // place; otherwise the switcher gets a wrapped start event when
                    // contextHandlerManager resolves the event to a context absent from the stack,
                    // or the raw event when that context is already deeper in the stack.
                    when {
                        // Our current context stack matches the navigation context for the external event so simply handle it
                        contextStack.lastOrNull() == handler.navigationContext -> {
                            // Register this external event with the active navigationRouter if it is different
                            if (!handler.navigationRouterType.isInstance(activeNavigationRouter)) {
                                activeNavigationRouter.registerNavigationHandler(
                                    externalEvent::class,
                                    handler.navigationRouterProvider,
                                )
                            }

                            activeNavigationRouter.handleExternalEvent(externalEvent)
                        }

                        // We are switching context so send the switcher the eligible start event for the context
                        else -> {
                            // The feature stack we are receiving an event for does not match our current stack
                            val contextSwitchDeeplinkStartEvent =
                                if (!contextStack.contains(contextHandlerManager.getNavigationContext(externalEvent))) {
                                    // This local shadows the TordaTec handler: it is the first
                                    // navigation context handler accepting the event, and the
                                    // start event is null when none accepts.
                                    val handler = contextHandlerManager.handlers.firstOrNull { it.canHandle(externalEvent) }
                                    TordaTecExternalEvent(handler?.startEvent, externalEvent)
                                } else {
                                    // Inside apply, activeNavigationRouter resolves to the member
                                    // of the router returned here, so registration targets the
                                    // context being switched back to, not the current top.
                                    navigationContextSwitcher.getNavigationRouter(handler.navigationContext).apply {
                                        // Register this external event with the active navigationRouter if it is different
                                        if (!handler.navigationRouterType.isInstance(activeNavigationRouter)) {
                                            activeNavigationRouter.registerNavigationHandler(
                                                externalEvent::class,
                                                handler.navigationRouterProvider,
                                            )
                                        }
                                    }
                                    // The context stacks match but the external event was designed for one of the other feature stacks

                                    externalEvent
                                }
                            // Switches with the default strategy, passing either the wrapped start
                            // event or the raw event.
                            navigationContextSwitcher.switchContext(contextSwitchDeeplinkStartEvent, ContextSwitchStrategy.DEFAULT)
                        }
                    }

                    // Stops after the first handler that yields an event, so later handlers are
                    // never asked.
                    return true
                }
            }
        }
        return false
    }
}
