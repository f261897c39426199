package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.config.AccountSettingsConfiguration
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.config.RebatesConfiguration
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.util.phone.PhoneNumberFormatter

/**
 * Immutable data class that acts as a context object for the build process.
 * It aggregates the data sources (domain models, configs, services)
 * that builders may need to access.
 */
public data class ItemBuildContext(
    val shopperAccount: ShopperAccount?,
    val selectedStore: StoreDetailV2?,
    val authStatus: AuthenticationStatus<*>?,
    val accountSettingsConfig: AccountSettingsConfiguration,
    val stringProvider: SwiftlyStringProvider,
    val phoneFormatter: PhoneNumberFormatter,
    val rebatesConfig: RebatesConfiguration,
    val isEcommEnabled: Boolean,
    val appName: String,
    val platform: Platform,
    val otherUrlsNames: List<String>,
)
