package app.loyalty.di

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.loyalty.api.ProductRoutesApi
import com.caltano.platform.swiftlyservice.productcatalog.api.ProductsApi
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val RewardsDefinitions = module {
    // One instance per Koin container, so every consumer shares this data source.
    single {
        DefaultProductsRemoteDataSource(get<ProductsApi>(), get<ProductRoutesApi>(), get<AppConfigurationProvider>())
    }
    // Kept in the Android ViewModel store; the wrapped composite is resolved once, at creation.
    viewModel {
        AndroidRewardDetailsCompositeViewModel(get<RewardDetailsCompositeViewModel>())
    }
}
