package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountItemRegistry
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSectionRegistry
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ItemConfigResolver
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
)
