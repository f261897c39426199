/*
 * Index 0 marks a UserAddressModelState as loaded, clears its spinner and takes fresh copies of
 * the captured view model's inputs. Index 1 builds a CodeSent result. Any other index emits a
 * flyers lazy list into the given LazyListScope as a header, one row per flyer and a footer.
 */
package app.deferred.bj

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.caltano.platform.compose.flyers.list.`ComposableSingletons$FlyersListScreenKt`
import com.caltano.platform.compose.flyers.list.FlyersListItemContentLambda
import com.caltano.platform.compose.flyers.list.FlyersListItemKeyLambda
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.flyers.presentation.list.FlyersListContentViewState
import com.caltano.platform.framework.mvi.LoadState

// Shared function object; caseIndex selects which behaviour runs for the captured value.
public class MultiCaseLoadLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> run {
      val it = p1 as UserAddressModelState
      val viewModel = captured as DefaultInputDeliveryAddressViewModel
      val commonState = it.commonState
      // Undoes the loading step that sets a spinner: spinnerViewState goes back to null as
      // dataLoadState becomes Loaded.
      val commonState1 = commonState.copy(
        dataLoadState = LoadState.Loaded,
        spinnerViewState = null
      )
      // Each input goes through copy(), so the new state holds a new object per element rather
      // than the view model's own element instances.
      val map = viewModel.modelState.inputs.map {
        it.copy() 
      }
      it.copy(commonState = commonState1,inputs = map)
    }
    1 -> run {
      val s = p1 as String?
      val phoneNumber = captured as String
      // A null argument falls back to the captured phone number, so invoking with null yields
      // CodeSent carrying the captured number.
      PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent(s ?: phoneNumber)
    }
    else -> run {
      val content = captured as FlyersListContentViewState.Content
      val interval = p1 as LazyListScope
      interval.item(
        contentType = null,
        content = `ComposableSingletons$FlyersListScreenKt`.headerItemContent
      )
      val flyers = content.flyers
      val count = flyers.size
      val flyersListItemKeyLambda = FlyersListItemKeyLambda(flyers)
      val flyersListItemContentLambda = FlyersListItemContentLambda(flyers)
      // The item count equals flyers.size. Three flyers give five list entries in total (header,
      // rows 0 to 2, footer), and no flyers leave only the header and footer. Because key is null,
      // rows are keyed by position.
      interval.items(
        count = count,
        key = null,
        contentType = flyersListItemKeyLambda,
        itemContent = composableLambdaInstance(-1091073711,
            true, flyersListItemContentLambda) as @Composable LazyItemScope.(Int) -> Unit
      )
      interval.item(
        contentType = null,
        content = `ComposableSingletons$FlyersListScreenKt`.footerItemContent
      )
      Unit
    }
  }
}
