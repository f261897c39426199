package app.deals.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.presentation.categoryselection.DefaultDealsCategoriesViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Bindings for the deals category screen and the shared consumer API client.
 */
internal val dealsDefinitions: Module = module {
    // A factory, so every resolution builds a new view model instance.
    factory {
        DefaultDealsCategoriesViewModel(
            singleThreadDispatcher = get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
            interactor = get<DefaultDealsInteractor>(),
        )
    }

    // A single, so the base URL is read once, on first resolution; later configuration changes do
    // not reach this client.
    single {
        val basePath = get<AppConfigurationProvider>().serviceEnvironmentConfiguration.baseUrl
        DefaultApi(
            null,
            get<SwiftlyHttpClient>(),
            true,
            get<ErrorHandler>(),
            basePath,
        )
    }
}
