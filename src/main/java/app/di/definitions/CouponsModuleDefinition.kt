/*
 * Supplies the Koin definition for DefaultCouponsInteractor and a separate Compose preview of a
 * lazy list. The interactor gets the background dispatcher, the coupons repository built by
 * CouponsRepositoryDefinition, the rebates interactor built by RebatesInteractorDefinition,
 * configuration, a time provider and a category multiplexer, all resolved when the lambda runs.
 */
package app.di.definitions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.screens3.ListContentLambda
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultAllCouponsByCategoryMultiplexer
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsRepository
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is unused, and resolution fails with a Koin error if any of the seven
 * requested types is unbound.
 */
internal val CouponsModuleDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultCouponsInteractor(
        scope.get<CoroutineDispatcher>(qualifier = backgroundDispatcher),
        scope.get<DefaultCouponsRepository>(),
        scope.get<ShopperAccountInteractor>(),
        scope.get<DefaultRebatesInteractor>(),
        scope.get<AppConfigurationProvider>(),
        scope.get<SystemTimeProvider>(),
        scope.get<DefaultAllCouponsByCategoryMultiplexer>(),
    )

}

@Composable
internal fun LazyListPreview() {
    // remember keeps one ListContentLambda instance across recompositions, so the content is not
    // rebuilt on each recomposition.
    val content = remember { ListContentLambda(2) }
    // The content is invoked with the column's LazyListScope, which is how it adds its items to
    // the list.
    LazyColumn(modifier = Modifier.fillMaxSize()) { content(this) }
}
