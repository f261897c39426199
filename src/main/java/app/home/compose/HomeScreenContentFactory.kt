/*
 * Packs two unrelated bodies into one Function2, chosen by `which`. Case 0 fills a lazy list for
 * the home page with, in order, a navigation item, an ad placement item, one item per dynamic
 * child model and a bottom spacer. Any other value builds an Xandr SDK object from a Koin scope.
 * For that case, providerMixin must be an AndroidXandrKoinModuleProvider and the scope must hold
 * an AppConfigurationProviderImpl. Every cast throws ClassCastException when the arguments do not
 * fit the chosen case.
 */
package app.home.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import app.home.items.HomePageAdPlacementContent
import app.home.items.HomePageBottomSpacer
import app.home.items.HomePageChildKeyProvider
import app.home.items.HomePageNavigationContent
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.ui.home.HomePageViewState
import com.caltano.platform.xandr.di.AndroidXandrKoinModuleProvider
import org.koin.core.scope.Scope

class HomeScreenContentFactory(
    private val providerMixin: Any,
    private val which: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("LongMethod")
    override operator fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (which) {
            0 -> {
                val viewModel = providerMixin as AndroidHomePageViewModel
                val lazyColumnScope = first as LazyListScope
                val homePageViewState = second as HomePageViewState
                with(lazyColumnScope) {
                    // Each helper object is built first and then invoked with the item's
                    // LazyItemScope as its receiver.
                    item {
                        HomePageNavigationContent(
                            viewState = homePageViewState,
                        )(this)
                    }

                    item {
                        HomePageAdPlacementContent(
                            viewModel = viewModel,
                        )(this)
                    }

                    // A copy, read unobserved in a snapshot of its own: the model's dispatcher may
                    // change the children while the list is copied and measured; a new view state
                    // (set after each change) rebuilds the list.
                    Snapshot.withoutReadObservation {
                        // takeSnapshot gives a read-only snapshot, so entering it reads the
                        // children as they were when it was taken. dispose sits in finally so the
                        // snapshot is released even if the copy throws.
                        val children = Snapshot.takeSnapshot()
                        try {
                            children.enter { (viewModel.viewModel as DefaultHomePageViewModel).dynamicChildViewModels.toList() }
                        } finally {
                            children.dispose()
                        }
                    }.let { viewModels ->
                        itemsIndexed(
                            viewModels,
                            key = HomePageChildKeyProvider(viewModel, 0),
                        ) { viewModelIndex, _ ->
                            // Start Composables for list items

                            homeChildItem(
                                viewModel = viewModels[viewModelIndex],
                                modifier = Modifier,
                            )
                        }
                    }

                    item {
                        HomePageBottomSpacer()(this)
                    }
                }
                Unit
            }

            else -> {
                // xandrSdkProvider receives the SDK's Xandr config and the tenant's service
                // environment, and whatever it returns becomes the result of invoke.
                val provider = providerMixin as AndroidXandrKoinModuleProvider
                val scope = first as Scope
                val configurationProvider = scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl
                provider.xandrSdkProvider(
                    configurationProvider.sdkConfiguration.xandrSdkConfig,
                    configurationProvider.tenantConfiguration.serviceEnvironment,
                )
            }
        }
}
