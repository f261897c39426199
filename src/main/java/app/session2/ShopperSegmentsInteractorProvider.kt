/*
 * Builds a DefaultShopperSegmentsInteractor inside a Koin definition from three scope lookups: the
 * dispatcher, the segments repository and the session interactor. The ParametersHolder passed in
 * goes unused. None of the lookups passes parameters, and a type without a registered definition
 * makes creation throw, so the session interactor's definition must be registered in a scope this
 * one can reach.
 */
package app.session2

import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRepository
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultShopperSegmentsInteractor
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopperSegmentsInteractorProvider : Function2<Scope, ParametersHolder, DefaultShopperSegmentsInteractor> {
    /**
     * Takes the dispatcher bound under backgroundDispatcher, not an unqualified one. The session
     * interactor is requested as DefaultSessionInteractor, matching the star-projected type
     * SessionInteractorProvider builds.
     */
    override operator fun invoke(_this: Scope, it: ParametersHolder): DefaultShopperSegmentsInteractor = DefaultShopperSegmentsInteractor(
                coroutineDispatcher = _this.get<CoroutineDispatcher>(qualifier = backgroundDispatcher, parameters = null),
                shopperSegmentsRepository = _this.get<DefaultShopperSegmentsRepository>(qualifier = null, parameters = null),
                sessionInteractor = _this.get<DefaultSessionInteractor>(qualifier = null, parameters = null),
            )
}
