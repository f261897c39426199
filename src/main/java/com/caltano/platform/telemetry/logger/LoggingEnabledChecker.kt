/*
 * Works out whether telemetry logging is enabled for the tenant's banner and publishes the answer
 * as a nullable state flow, where null means not yet known. Subscribing to enabledState pushes the
 * configured banner id into an event stream. The init collector pairs each distinct banner id with
 * connectivity and, while online and unresolved, asks the repository inside retry. Success stores
 * the value and marks the check resolved. Failure publishes the fallback without marking it
 * resolved.
 */
package com.caltano.platform.telemetry.logger

import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.util.RetryStrategy
import com.caltano.platform.util.retry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LoggingEnabledChecker(
    coroutineDispatcher: CoroutineDispatcher,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val telemetryRepository: DefaultTelemetryRepository,
    private val networkConnectivityMonitor: AndroidNetworkConnectivityMonitor,
) {
    private val scope = CoroutineScope(coroutineDispatcher)
    private val enabledState = MutableStateFlow<Boolean?>(null)
    private val bannerIdEvents = MutableSharedFlow<String>()

    /**
     * Only a successful lookup sets this. Once it is true, the filter below drops every later
     * banner or connectivity change, so no more lookups run. The failure path leaves it false, so
     * a reconnect can query again.
     */
    var isResolved: Boolean = false

    /**
     * Eager sharing subscribes to enabledState once, at construction, and that one subscription
     * fires onSubscription. The starting value is null, because enabledState has not been set yet.
     */
    val isEnabledFlow: StateFlow<Boolean?> = enabledState
        .onSubscription { bannerIdEvents.emit((appConfigurationProvider as AppConfigurationProviderImpl).tenantConfiguration.bannerId) }
        .stateIn(scope, SharingStarted.Eagerly, enabledState.value)

    init {
        scope.launch {
            // combine emits once both sources have a value, then again whenever either changes.
            // For example, going offline and then online sends the same banner id again.
            combine(
                bannerIdEvents.distinctUntilChanged(),
                networkConnectivityMonitor.connectivityState
            ) { bannerId, isConnected ->
                bannerId to isConnected
            }
                .filter { (_, isConnected) ->
                    isConnected && !isResolved
                }
                .collect { (bannerId) ->
                    retry(
                        3, 1000L, RetryStrategy.LINEAR_BACKOFF
                    ) {
                        telemetryRepository.isEnabled(bannerId)
                            .doOnSuccess {
                                isResolved = true
                                enabledState.value = it
                            }
                            .doOnError {
                                // Falls back to a disabled result once the lookup keeps failing
                                operationFailed(Outcome.Success(false))
                                    ?.doOnSuccess {
                                        enabledState.value = it
                                    }
                            }
                    }
                }
        }
    }
}
