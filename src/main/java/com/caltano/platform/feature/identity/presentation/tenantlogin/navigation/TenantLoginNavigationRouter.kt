/*
 * Drives screen navigation for the tenant login flow. processStartEvent stores the start event's
 * flag in rootFlow and pushes the login screen. processExternalEvent then reacts to login outcomes
 * by leaving for the authorized flow or by popping the stack, and it pushes the forgot-password
 * screen on request. rootFlow is the only state the two methods share.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation

import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginExternalEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

public class TenantLoginNavigationRouter(
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val authorizedFlowStartEvent: ExternalEvent,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    coroutineDispatcher: CoroutineDispatcher,
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    EmptyNavigationResult,
) {
    /**
     * Defaults to true, so a success or skip handled before any start event takes the
     * context-change branch.
     */
    private var rootFlow: Boolean = true

    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is TenantLoginStartEvent -> {
                // A later start event overwrites the flag, so the most recent start decides how
                // the flow ends.
                rootFlow = externalEvent.startAuthorizedFlowOnFinish

                pushScreen(
                    screen = TenantLoginScreen.TenantLogin,
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }

            else -> Unit
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is TenantLoginExternalEvent.DidSucceed -> {
                // Example: if the start event had startAuthorizedFlowOnFinish = true, success
                // calls popAllAndChangeContext with authorizedFlowStartEvent; if it was false,
                // only popAll runs with EmptyNavigationResult.
                if (rootFlow) {
                    popAllAndChangeContext(
                        EmptyNavigationResult,
                        authorizedFlowStartEvent,
                        false,
                    )
                } else {
                    popAll(result = EmptyNavigationResult)
                }
            }

            is TenantLoginExternalEvent.DidSkip -> {
                // Skip takes exactly the same two branches as success, so both outcomes end the
                // flow the same way.
                if (rootFlow) {
                    popAllAndChangeContext(
                        EmptyNavigationResult,
                        authorizedFlowStartEvent,
                        false,
                    )
                } else {
                    popAll(result = EmptyNavigationResult)
                }
            }

            is TenantLoginExternalEvent.DidForgotPassword -> {
                // Forgot password pushes another full-screen screen on top of login instead of
                // ending the flow.
                pushScreen(
                    screen = TenantLoginScreen.ForgotPassword,
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }
        }
    }

    /**
     * Results from child navigation are ignored, so they change neither rootFlow nor the screen
     * stack.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) = Unit
}
