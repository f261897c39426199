/*
 * Applies one of three updates by kind. Kind 0 copies the store id into the product list state.
 * Kind 1 sets the display type on the selected external URL. Any other kind recomputes a pager's
 * progress from a Timer, reading a, b, c and e as the arithmetic below shows.
 */
package app.ui.functions

import android.os.SystemClock
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.util.Timer

// kind selects which state update is applied with the payload
class StoreDetailAndPagerReducer(
  @JvmField val payload: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(state: Any?): Any? = when (kind) {
    0 -> {
      // A null store detail gives a null storeId.
      val storeDetail = payload as StoreDetailV2?
      (state as BriveTecPageProductListModelState).copy(storeId = storeDetail?.storeId)
    }
    1 -> {
      val displayType = payload as DisplayType
      val configurationState = state as MutableConfigurationState
      val selectedExternalUrl = configurationState.selectedExternalUrl
      // With no selected external URL the field stays null. If one exists without a selectedValue,
      // a new ExternalUrl is created with an empty url and the given display type.
      configurationState.copy(
        selectedExternalUrl = selectedExternalUrl?.copy(
          selectedValue = selectedExternalUrl.selectedValue?.copy(
            displayType = displayType,
          ) ?: ExternalUrl(url = "", displayType = displayType),
        ),
      )
    }
    else -> {
      val timer = payload as Timer
      val pager = state as State.Pager
      // progress is the elapsed time in percent of the timer's duration
      pager.copy(
        progress = when {
          // A zero a gives 0, which keeps the divisions below from dividing by zero.
          timer.a == 0L -> 0
          timer.b -> {
            // For example, with a=2000, e=500 and c 500 ms before now, duration is 1000 and
            // progress is (1000*100)/2000 = 50.
            val duration = timer.e + SystemClock.elapsedRealtime() - timer.c
            ((duration * 100) / timer.a).toInt()
          }
          else -> ((timer.e * 100) / timer.a).toInt()
        },
      )
    }
  }
}
