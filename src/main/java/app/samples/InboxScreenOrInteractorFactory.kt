/*
 * Holds an inbox screen composable that shows an empty lazy column. It also holds a factory that
 * builds the identify-shopper interactor from two repositories resolved in the given Koin scope.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.inbox.interactor.DefaultIdentifyShopperInteractor
import com.caltano.platform.feature.inbox.repository.DefaultIdentifyShopperRepository
import com.caltano.platform.feature.inbox.repository.DefaultPushTokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InboxScreenOrInteractorFactory(private val kind: Int) {
    @Composable
    fun InboxScreen() {
        LazyColumn { }
    }

    /**
     * Both repositories must already be defined in the scope, because Koin's get fails when no
     * definition matches. params is not read.
     */
    fun createInteractor(
        scope: Scope,
        params: ParametersHolder,
    ) = DefaultIdentifyShopperInteractor(
        identifyShopperRepository = scope.get<DefaultIdentifyShopperRepository>(),
        pushTokenRepository = scope.get<DefaultPushTokenRepository>(),
    )
}
