/*
 * Dispatches on kind across five actions. Kind 0 sets the error in commonState, kind 1 replaces
 * the rebates, and kind 2 delegates to applyExternalUrlOverride. Kind 3 runs a function on a
 * view's thread and returns Unit. Here the function arrives as the invoke argument and the view as
 * the payload, the reverse of the other branches. Any other kind filters the links by a search
 * query.
 */
package app.ui.functions

import android.os.Looper
import android.view.View
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksIntent.OnSearchQueryChanged
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksModelState
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageModelState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

// kind selects which state update or action is applied with the payload
class ErrorListSearchReducer(
  @JvmField val payload: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? = when (kind) {
    0 -> {
      val error = payload as Error
      val pageState = value as BriveTecPageModelState
      pageState.copy(
        commonState = pageState.commonState.copy(
          error = error,
        ),
      )
    }
    1 -> {
      @Suppress("UNCHECKED_CAST")
      val list = payload as List<Rebate>
      (value as CashbackBalanceV2ModelState).copy(rebates = list)
    }
    // The view model and the state are passed in that order. The result is whatever
    // applyExternalUrlOverride returns.
    2 -> DefaultMutableConfigurationViewModel.applyExternalUrlOverride(
      payload as DefaultMutableConfigurationViewModel,
      value as MutableConfigurationState,
    )
    3 -> {
      val function = value as Function0<*>
      val view = payload as View
      // run directly on the view's thread, otherwise post to its handler
      if (view.handler?.looper == Looper.myLooper()) {
        function.invoke()
      } else {
        view.handler?.post { function.invoke() }
      }
      Unit
    }
    else -> {
      val query = (payload as OnSearchQueryChanged).query
      val linksState = value as TordaTecToolViewLinksModelState
      // A blank query, such as empty or spaces only, keeps every link. Otherwise the matching is
      // case-sensitive against the key's name, its path or the URL. For example, "cart" matches
      // the path "/cart" but not "Cart".
      val filteredLinks = if (query.isBlank()) linksState.links else {
        buildMap {
          linksState.links.filter { (k, v) ->
            k.name.contains(query) || k.path.contains(query) || v.contains(query)
          }.forEach { (k, v) -> put(k, v) }
        }
      }
      // links is left unchanged; only searchedLinks is replaced.
      linksState.copy(searchedLinks = filteredLinks)
    }
  }
}
