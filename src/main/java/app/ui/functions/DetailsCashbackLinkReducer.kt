/*
 * Applies one of three updates, picked by kind, each returning a copy of the given state. Kind 0
 * sets the content count. Kind 1 works out whether the clipping sheet shows, from the view model's
 * interactor and configuration. Any other kind writes an edited link into the links map.
 */
package app.ui.functions

import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageDetails
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksIntent
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksIntent.OnTordaTecEdited
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksModelState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageModelState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.ui.cashback.balance.DefaultCashbackBalanceV2ViewModel

// kind selects which state update is applied with the payload
class DetailsCashbackLinkReducer(
  @JvmField val payload: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(state: Any?): Any? = when (kind) {
    0 -> {
      // contentCount is the content size, e.g. three entries give 3.
      val deatils = payload as BriveTecPageDetails
      (state as BriveTecPageModelState).copy(
        contentCount = deatils.content.size,
      )
    }
    1 -> {
      // The sheet shows only if it has not been seen and the configuration enables it: seen=false
      // with enabled=true gives true, and seen=true gives false.
      val viewModel = payload as DefaultCashbackBalanceV2ViewModel
      (state as CashbackBalanceV2ModelState).copy(
        shouldShowClippingSheet = !viewModel.rebatesInteractor.hasSeenPostClippingSheet &&
          viewModel.rebatesConfiguration.showPostClippingSheet,
      )
    }
    else -> {
      val intent = payload as TordaTecToolViewLinksIntent
      val linksState = state as TordaTecToolViewLinksModelState
      // Edits happen on a new mutable map, and the result is turned back into a read-only map
      // before it is stored.
      val current = linksState.links.toMutableMap()
      // Any intent other than OnTordaTecEdited throws ClassCastException.
      val editedIntent = intent as OnTordaTecEdited
      // An existing screenRoute has its URL replaced, while a new route adds an entry, so the map
      // never holds duplicate routes.
      current[editedIntent.screenRoute] = editedIntent.linkUrl
      linksState.copy(
        links = current.toMap(),
      )
    }
  }
}
