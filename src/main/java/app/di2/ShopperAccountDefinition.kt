/*
 * Supplies two Koin definitions through one two-argument function type chosen by caseIndex: index
 * 0 makes a SlogTelemetryLogger, and any other index builds the shopper account interactor.
 * Building the interactor also completes a shared ReadyLatch, so code waiting on that latch goes
 * on only after the interactor exists.
 */
package app.di2

import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRepository
import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.shopperAccountInteractorReadyLatch
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.SlogTelemetryLogger
import com.caltano.platform.util.ReadyLatch
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class ShopperAccountDefinition(val caseIndex: Int) : Function2<Any, Any, Any> {
    /**
     * p1 must be a Scope; neither branch uses p2.
     */
    override operator fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            0 -> telemetryLogger(p1 as Scope)
            else -> shopperAccountInteractor(p1 as Scope)
        }
    }

    /**
     * Uses the analytics dispatcher, the same one the EventHubTelemetryLogger definition uses.
     */
    private fun telemetryLogger(scope: Scope): SlogTelemetryLogger =
        SlogTelemetryLogger(scope.get<CoroutineDispatcher>(analyticsDispatcher))

    /**
     * The latch is completed only after the constructor returns. If a dependency is missing or
     * construction throws, this call never releases the waiters.
     */
    private fun shopperAccountInteractor(scope: Scope): DefaultShopperAccountInteractor {
        val interactor = DefaultShopperAccountInteractor(
            scope.get<CoroutineDispatcher>(backgroundDispatcher),
            scope.get<DefaultSessionInteractor>(),
            scope.get<DefaultShopperAccountRepository>(),
            scope.get<DefaultTenantAccountRepository>(),
            scope.get<DefaultSwiftlyLogger>(),
            scope.get<AppConfigurationProvider>(),
            scope.get<DefaultSettingsInteractor>(),
            scope.get<FirebasePhoneAuthInteractor>()
        )
        // Signals that the shopper account interactor has been created.
        scope.get<ReadyLatch>(shopperAccountInteractorReadyLatch).deferred.complete(Unit)
        return interactor
    }
}
