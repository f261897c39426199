/*
 * Koin definition function that switches on kind. The scope arrives as the first argument, the
 * second argument is ignored, and each call builds a new instance.
 */
package app.loyalty.di

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.loyalty.api.ProductRoutesApi
import com.caltano.platform.swiftlyservice.productcatalog.api.ProductsApi
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel
import org.koin.core.scope.Scope

/**
 * Kind 0 wraps the reward details composite view model; any other kind builds the products
 * remote data source.
 */
internal class RewardsDefinitions(private val kind: Int) : (Any?, Any?) -> Any? {
  /**
   * p1 must be a Koin Scope; any other value throws ClassCastException before any lookup.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> with(p1 as Scope) {
        AndroidRewardDetailsCompositeViewModel(get<RewardDetailsCompositeViewModel>())
    }
    else -> with(p1 as Scope) {
        // The products API, the product routes API and the app configuration provider must all be
        // resolvable in this scope.
        DefaultProductsRemoteDataSource(get<ProductsApi>(), get<ProductRoutesApi>(), get<AppConfigurationProvider>())
    }
  }
}
