/*
 * Koin definition that creates a ShopperAccountFirebaseSessionRepository from the Firebase
 * authenticator, the shopper-id auth repository and the logger, each resolved by concrete class in
 * the calling scope; the ParametersHolder is ignored. This is the class SessionInteractorProvider
 * asks for as its session repository.
 */
package app.shopper.session

import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.data.auth.firebase.ShopperAccountFirebaseSessionRepository
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopperSessionRepositoryProvider : Function2<Scope, ParametersHolder, ShopperAccountFirebaseSessionRepository> {
    override operator fun invoke(_this: Scope, it: ParametersHolder): ShopperAccountFirebaseSessionRepository = ShopperAccountFirebaseSessionRepository(
                firebaseAuthenticator = _this.get<AndroidFirebaseAuthenticator>(qualifier = null, parameters = null),
                shopperIdAuthRepository = _this.get<DefaultShopperIdAuthRepository>(qualifier = null, parameters = null),
                swiftlyLogger = _this.get<DefaultSwiftlyLogger>(qualifier = null, parameters = null),
            )
}
