/*
 * Acts as a Koin definition function switched on a fixed kind: each invocation casts its first
 * argument to the resolving Scope and builds a new object from that scope's bindings.
 */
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
import org.koin.core.scope.Scope

/**
 * Bindings for the deals category screen (kind 0) and the shared consumer API client (any other
 * kind).
 */
internal class DealsDefinitions(private val kind: Int) : (Any?, Any?) -> Any? {
  /**
   * p1 must be the Scope, or the cast throws ClassCastException; neither branch reads p2.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> with(p1 as Scope) {
        DefaultDealsCategoriesViewModel(
            singleThreadDispatcher = get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
            interactor = get<DefaultDealsInteractor>(),
        )
    }

    else -> with(p1 as Scope) {
        // The base URL is read from the service environment configuration each time this branch
        // runs, so the client uses whatever environment is configured at that moment.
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
}
