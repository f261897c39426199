/*
 * Koin definition that assembles a DefaultRebatesApi from six route APIs resolved from the scope:
 * active and clipped rebates, active and redeemed bonus offers, taxonomy, and claims. The
 * parameters holder is ignored.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesApi
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersRedeemedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.ClaimRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesClippedRoutesApi
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RebatesApiFactory : Function2<Scope, ParametersHolder, Any> {
  /**
   * Arguments are positional, so they must stay in the order the DefaultRebatesApi constructor
   * declares. Each of the six types must be registered, or resolution fails.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any = DefaultRebatesApi(
      scope.get(RebatesActiveRoutesApi::class, null, null),
      scope.get(RebatesClippedRoutesApi::class, null, null),
      scope.get(BonusOffersActiveRoutesApi::class, null, null),
      scope.get(BonusOffersRedeemedRoutesApi::class, null, null),
      scope.get(TaxonomyApi::class, null, null),
      scope.get(ClaimRoutesApi::class, null, null)
  )
}
