/*
 * Turns the leading legalUrlsCount entries of the configured external URLs into legal-section
 * items. Each URL is paired with the name at the same position in context.otherUrlsNames.
 * OtherAccountSectionBuilder takes every URL after that count.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.section

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountSectionBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.CustomItemBuilder
import com.caltano.platform.framework.config.AccountSettingsSectionKey

internal class LegalAccountSectionBuilder : AccountSectionBuilder {
    override val key = AccountSettingsSectionKey.Legal

    override fun buildItems(context: ItemBuildContext): List<AccountItemBuilder> {
        val config = context.accountSettingsConfig
        val legalUrlsCount = config.legalUrlsCount
        // A count of zero yields no items and skips the slicing below.
        if (legalUrlsCount == 0) return emptyList()

        // Both slices need at least legalUrlsCount entries in their source list. A shorter list or
        // a negative count makes subList throw IndexOutOfBoundsException.
        val namesForLegalUrls = context.otherUrlsNames.subList(0, legalUrlsCount)
        val legalUrls = config.otherUrls.toList().subList(0, legalUrlsCount)

        // Titles here always come from the names list. A URL's displayText is not consulted,
        // unlike in the other-URLs section.
        return legalUrls.mapIndexed { index, externalUrl ->
            CustomItemBuilder(
                sectionKey = AccountSettingsSectionKey.Legal,
                title = namesForLegalUrls[index],
                url = externalUrl,
            )
        }
    }
}
