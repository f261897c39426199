package accountsettings.handlers

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ResolvedItem
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/** Kind 0 passes the item's key, external URL and title to [action]; any other kind stores the
 *  new focus in [action] as state and reports it to a bare input's focus action. */
class ItemActionOrFocusListener(
  val kind: Int,
  val action: Any,
  val item: Any,
) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    // The kind decides how action and item are cast; a mismatched pair throws ClassCastException
    // on first call.
    when (kind) {
      0 -> (action as (com.caltano.platform.framework.config.AccountSettingsItemKey, com.caltano.platform.framework.config.ExternalUrl?, String) -> Unit)
        .invoke((item as ResolvedItem).key, item.externalUrl, item.title)
      else -> {
        // A non-FocusState argument fails here, before the stored flag changes.
        val hasFocus = (p1 as androidx.compose.ui.focus.FocusState).isFocused
        val flaggedState = action as androidx.compose.runtime.MutableState<Boolean>
        flaggedState.value = hasFocus
        (item as SwiftlyTextInputViewState).let {
          // Non-bare inputs only get the stored flag; no focus action runs.
          if (it is SwiftlyTextInputViewState.Bare) it.focusChangedAction(hasFocus)
        }
      }
    }
  }
}
