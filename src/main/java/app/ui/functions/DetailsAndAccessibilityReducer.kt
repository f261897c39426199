/*
 * Wraps either page details or a pager model so that invoke can apply it later. Each constructor
 * fixes kind, and invoke branches on it. Kind 0 returns a page model state copy with new details.
 * Kind 1 passes its argument as an accessibility action to the pager and returns Unit.
 */
package app.ui.functions

import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageDetails
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.AccessibilityAction
import com.urbanairship.android.layout.model.PagerModel

class DetailsAndAccessibilityReducer : (Any?) -> Any? {
  @JvmField val kind: Int
  @JvmField val payload: Any?

  constructor(details: BriveTecPageDetails) {
    kind = 0
    payload = details
  }

  // the pager state is accepted but not kept
  constructor(pager: PagerModel, pagerState: State.Pager) {
    // Only the pager is kept, so invoke can reach nothing but the pager model.
    kind = 1
    payload = pager
  }

  override fun invoke(value: Any?): Any? = when (kind) {
    0 -> {
      val details = payload as BriveTecPageDetails
      (value as BriveTecPageModelState).copy(briveTecPageDetails = details)
    }
    else -> {
      val pager = payload as PagerModel
      pager.handleAccessibilityAction(value as AccessibilityAction)
      // This branch has no new state, so it returns Unit and not the input.
      Unit
    }
  }
}
