package accountsettings.handlers

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.framework.config.AccountSettingsSectionKey

/** Tells whether an account item builder belongs to [sectionKey]. */
class AccountItemSectionMatcher(
  val sectionKey: AccountSettingsSectionKey,
) : (AccountItemBuilder) -> Boolean {
  /**
   * Plain key equality, so a builder matches exactly the one section its key names.
   */
  override fun invoke(item: AccountItemBuilder): Boolean = item.sectionKey == sectionKey
}
