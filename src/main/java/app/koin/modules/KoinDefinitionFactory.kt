/*
 * Defines a Koin factory lambda that builds a DefaultPushPermissionSyncInteractor from the scope's
 * bindings.
 */
package app.koin.modules

import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultOptInStatusInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultPushPermissionSyncInteractor
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument is ignored, and every dependency is resolved with get() from the
 * scope. The CoroutineDispatcher is looked up under the backgroundDispatcher qualifier. All four
 * types must already be bound, or resolution fails when the factory runs.
 */
internal val DefaultPushPermissionSyncInteractorFactory: Scope.(ParametersHolder) -> DefaultPushPermissionSyncInteractor =
    {
        DefaultPushPermissionSyncInteractor(
            dispatcher = get<CoroutineDispatcher>(backgroundDispatcher),
            shopperAccountInteractor = get<ShopperAccountInteractor>(),
            optInStatusInteractor = get<DefaultOptInStatusInteractor>(),
            permissionController = get<MobileSwiftlyPermissionController>(),
        )
    }
