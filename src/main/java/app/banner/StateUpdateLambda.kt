/*
 * Packs two unrelated callbacks into one function object, chosen by kind. Kind 0 mirrors a
 * toggle's new Boolean into a MutableState and forwards it to the loaded toggle's action. Any
 * other kind turns a BannerListModelState into an updated copy.
 */
package app.banner

import androidx.compose.runtime.MutableState
import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.feature.bannerlist.presentation.BannerListModelState
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListViewModel
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

internal class StateUpdateLambda(
  private val kind: Int,
  private val firstArg: Any?,
  private val secondArg: Any?,
) : (Any?) -> Any? {
  /**
   * Arguments arrive untyped, so each branch casts them, and a kind paired with the wrong
   * arguments fails with ClassCastException.
   */
  override fun invoke(newValue: Any?): Any? = when (kind) {
    0 -> {
      val isLoading = firstArg as MutableState<Boolean>
      val state = secondArg as SwiftlyToggleViewState
      val newState = newValue as Boolean
      // The Boolean state is written before toggleAction runs, so a state that is not Loaded makes
      // the next cast throw after the write has already happened.
      isLoading.value = newState
      (state as SwiftlyToggleViewState.Loaded).toggleAction(newState)
      Unit
    }
    else -> {
      val featuredCardList = firstArg as SwiftlyFeaturedCardList
      val viewModel = secondArg as DefaultBannerListViewModel
      (newValue as BannerListModelState).copy(
        title = featuredCardList.title,
        isFirst = (viewModel.modelState.featureId == (viewModel.viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).orderConfiguration.cardListId),
      )
    }
  }
}
