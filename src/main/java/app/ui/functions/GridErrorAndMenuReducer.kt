/*
 * Applies one of three updates by kind and returns a copied state each time. Kind 0 sets the error
 * on the product grid state. Kind 1 rebuilds the debug menu's top tabs from which configuration
 * sources have entries. Any other kind derives the user's fulfillment method from a shopper
 * account that may be null.
 */
package app.ui.functions

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuModelState
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.TopTab
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

// kind selects which state update is applied with the payload
class GridErrorAndMenuReducer(
  @JvmField val payload: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(state: Any?): Any? = when (kind) {
    // Only the error changes; the rest of commonState is kept.
    0 -> {
      val error = payload as Error
      val gridState = state as BriveTecPageProductGridModelState
      gridState.copy(
        commonState = gridState.commonState.copy(
          error = error,
        ),
      )
    }
    1 -> {
      val viewModel = payload as DefaultDebugMenuViewModel
      (state as DebugMenuModelState).copy(
        availableTopTabs = buildList {
          val provider = viewModel.appConfigurationProvider
          // The cast to AppConfigurationProviderImpl smart-casts provider, so the featureFlags
          // call below uses the same instance. A provider of any other type throws
          // ClassCastException.
          if ((provider as AppConfigurationProviderImpl).mutableConfigs().isNotEmpty()) add(TopTab.AppConfigs)
          if (provider.featureFlags().isNotEmpty()) add(TopTab.FeatureFlags)
          // The tabs keep the order in which they are added. For example, if only the feature
          // flags are non-empty, the list is [FeatureFlags, Tools].
          if (viewModel.internalConfigurationProvider.mutableConfigs().isNotEmpty()) add(TopTab.InternalConfigs)
          // Tools is always added, so the list is never empty.
          add(TopTab.Tools)
        },
      )
    }
    else -> {
      // A null account, null attributes or null waysToShop all reach toFulfillmentMethod as null,
      // because it is called on the nullable result.
      val account = payload as ShopperAccount?
      (state as PrireTixInStoreViewModelState).copy(
        userFulfillmentMethod = account?.attributes?.waysToShop
          ?.let { WaysToShop.fromValue(it) }
          .toFulfillmentMethod(),
      )
    }
  }
}
