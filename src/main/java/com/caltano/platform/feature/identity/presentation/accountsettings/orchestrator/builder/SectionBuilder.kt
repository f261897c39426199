package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountItemRegistry
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSectionRegistry
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ItemConfigResolver
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ResolvedSection
import com.caltano.platform.framework.config.AccountSettingsSection
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.config.AccountSettingsSectionVisibility
import com.caltano.platform.resources.SwiftlyStringProvider

/**
 * Constructs the sections for the Account Settings screen.
 *
 * @param sectionRegistry The registry of sections.
 * @param itemsRegistry The registry of items.
 * @param itemResolver Resolves the item configuration.
 * @param stringProvider The string provider for localization.
 */
public class SectionBuilder(
    private val sectionRegistry: AccountSectionRegistry,
    private val itemsRegistry: AccountItemRegistry,
    private val itemResolver: ItemConfigResolver,
    private val stringProvider: SwiftlyStringProvider,
) {
    /**
     * Builds one section from the item builders registered under its key and those its section
     * builder supplies for this context. Each item's default is overridden by the configured item
     * of the same key; hidden items are left out. A force-hidden section, or one left with no
     * item, gives null.
     */
    internal fun resolve(
        sectionKey: AccountSettingsSectionKey,
        section: AccountSettingsSection?,
        context: ItemBuildContext,
    ): ResolvedSection? {
        if (section?.visibility == AccountSettingsSectionVisibility.ForceHidden) return null
        val builders = itemsRegistry.itemBuilders.filter { it.sectionKey == sectionKey } +
            sectionRegistry.sectionBuilders.filter { it.key == sectionKey }.flatMap { it.buildItems(context) }
        val items = builders
            .map { builder -> itemResolver.resolve(builder.buildDefault(context), section?.items?.firstOrNull { it.key == builder.key }) }
            .filter { it.isVisible }
        if (items.isEmpty()) return null
        return ResolvedSection(sectionKey, section?.title, ArrayList(items))
    }
}
