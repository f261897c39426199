/*
 * Builds a coupons API on each call from the two APIs the Koin scope supplies for its taxonomy and
 * coupons parameters.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the coupons API. */
class CouponsApiDefinition :
    (Scope, ParametersHolder) -> Any {
    /**
     * Both are resolved by type without a qualifier, so each needs a default binding or resolution
     * throws.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        DefaultCouponsApi(
            taxonomyApi = scope.get(),
            couponsApi = scope.get(),
        )
}
