/*
 * Koin definition that builds a DefaultSessionInteractor from lookups in the scope. Each
 * dependency is resolved by its concrete class without definition parameters. The dispatcher is
 * taken under the backgroundDispatcher qualifier, and the clearable set comes from getSet with the
 * clearables qualifier. The incoming ParametersHolder is ignored, and a type with no registered
 * definition makes the lookup throw when the interactor is created.
 */
package app.session2

import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.caltano.platform.data.auth.firebase.ShopperAccountFirebaseSessionRepository
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.clearables
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.util.AndroidWebViewManager
import com.caltano.platform.util.koin.getSet
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionInteractorProvider : Function2<Scope, ParametersHolder, DefaultSessionInteractor> {
    override operator fun invoke(_this: Scope, it: ParametersHolder): DefaultSessionInteractor = DefaultSessionInteractor(
                coroutineDispatcher = _this.get<CoroutineDispatcher>(qualifier = backgroundDispatcher, parameters = null),
                sessionRepository = _this.get<ShopperAccountFirebaseSessionRepository>(qualifier = null, parameters = null),
                settingsRepository = _this.get<DefaultSettingsRepository>(qualifier = null, parameters = null),
                swiftlyLogger = _this.get<DefaultSwiftlyLogger>(qualifier = null, parameters = null),
                webViewManager = _this.get<AndroidWebViewManager>(qualifier = null, parameters = null),
                clearableSet = _this.getSet(clearables),
            )
}
