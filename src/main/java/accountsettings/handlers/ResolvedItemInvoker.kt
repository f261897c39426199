package accountsettings.handlers

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ResolvedItem
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.ExternalUrl

/** Ignores the received text and passes the item's key, external URL and title to [action]. */
internal class ResolvedItemInvoker(val action: (AccountSettingsItemKey, ExternalUrl?, String) -> Unit, val item: ResolvedItem) :
  (String) -> Unit {
  /**
   * The text argument is dropped; the title comes from item, not from what was typed.
   */
  override fun invoke(p1: String) = action(item.key, item.externalUrl, item.title)
}
