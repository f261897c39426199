/*
 * Turns every configured external URL after the first legalUrlsCount entries into an item of the
 * other-URLs section, leaving the legal links to LegalAccountSectionBuilder.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.section

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountSectionBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.CustomItemBuilder
import com.caltano.platform.framework.config.AccountSettingsSectionKey

internal class OtherAccountSectionBuilder : AccountSectionBuilder {
    override val key = AccountSettingsSectionKey.OtherUrls

    override fun buildItems(context: ItemBuildContext): List<AccountItemBuilder> {
        val config = context.accountSettingsConfig
        val legalUrlsCount = config.legalUrlsCount
        // Both lists are cut at the same offset, so otherUrls[i] pairs with
        // otherUrlsNames[legalUrlsCount + i]. This cut throws if either list is shorter than
        // legalUrlsCount.
        val namesForOtherUrls = context.otherUrlsNames.subList(legalUrlsCount, context.otherUrlsNames.size)
        val allUrls = config.otherUrls.toList()
        val otherUrls = allUrls.subList(legalUrlsCount, allUrls.size)

        return otherUrls.mapIndexedNotNull { index, externalUrl ->
            (externalUrl.displayText ?: namesForOtherUrls.getOrNull(index))?.let {
                CustomItemBuilder(
                    sectionKey = AccountSettingsSectionKey.OtherUrls,
                    title = it,
                    url = externalUrl,
                )
            }
        }
    }
}
