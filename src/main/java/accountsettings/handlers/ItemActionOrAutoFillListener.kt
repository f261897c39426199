package accountsettings.handlers

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ResolvedItem

/** Kind 0 passes the item's key, external URL and title to [state]; any other kind stores an
 *  auto-filled value in [state] and passes it on to [onChange]. */
class ItemActionOrAutoFillListener(val kind: Int, val state: Any, val onChange: Any) :
  (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    // Kind 0 ignores the argument, and onChange then holds the ResolvedItem, not a callback.
    when (kind) {
      0 -> (state as (com.caltano.platform.framework.config.AccountSettingsItemKey, com.caltano.platform.framework.config.ExternalUrl?, String) -> Unit)
        .invoke((onChange as ResolvedItem).key, onChange.externalUrl, onChange.title)
      else -> {
        // The state is written first, so it already holds the text when onChange runs.
        val text = p1 as String
        (state as androidx.compose.runtime.MutableState<String>).value = text
        (onChange as (String) -> Unit).invoke(text)
      }
    }
  }
}
