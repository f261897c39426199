/*
 * Groups a section key, an optional title and its resolved items in a mutable ArrayList.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver

import com.caltano.platform.framework.config.AccountSettingsSectionKey

internal data class ResolvedSection(
    val key: AccountSettingsSectionKey,
    val title: String?,
    val items: ArrayList<ResolvedItem>
)
