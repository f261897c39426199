/*
 * Models a wallet bottom navigation target as an internal screen or an external URL, with encoding
 * delegated to a custom serializer.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.WalletBottomNavigationEntrySerializer
import kotlinx.serialization.Serializable

@Serializable(with = WalletBottomNavigationEntrySerializer::class)
sealed class WalletBottomNavigationEntry {
    data class InternalAppNavigation(
        val navigationEntry: WalletBottomInternalNavigationEntry
    ) : WalletBottomNavigationEntry()

    data class ExternalUrl(
        val externalUrl: WalletBottomNavigationExternalUrls
    ) : WalletBottomNavigationEntry()
}
