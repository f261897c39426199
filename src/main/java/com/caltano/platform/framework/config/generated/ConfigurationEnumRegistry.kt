/*
 * Answers, for configuration classes given as a KClass, whether the class is one of a fixed set of
 * enum types and what its constants are. Both isEnumClass and getEnumValues compare the class's
 * qualified name against the same 20 strings in the same order. The two lists must be kept in step
 * by hand, because a class named in only one of them would pass as an enum yet yield no values, or
 * the reverse. The object holds no state, so its functions can be called in any order.
 */
package com.caltano.platform.framework.config.generated

import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemVisibility
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.config.AccountSettingsSectionVisibility
import com.caltano.platform.framework.config.CouponCardTicketStyle
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.FlyerType
import com.caltano.platform.framework.config.ValroVanDestination
import com.caltano.platform.framework.config.LoyaltyIdSymbology
import com.caltano.platform.framework.config.MaxScanNumber
import com.caltano.platform.framework.config.NotificationLogLevel
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.config.RebateCtaConfiguration
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.SupportedSearchType
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry
import com.caltano.platform.framework.config.WalletChallengesListOrientation
import com.caltano.platform.framework.config.WaysToShopConfig
import com.caltano.platform.framework.config.XandrSdkSeatId
import kotlin.reflect.KClass

/**
 * Registry of enum classes used in Configuration.
 */
object ConfigurationEnumRegistry {
    /**
     * Checks kc whenever it is given and falls back to clazz only when kc is null, so kc decides
     * the result even when the two classes differ.
     */
    fun isEnumClass(clazz: KClass<*>, kc: KClass<out Any>?): Boolean {
        // Example: isEnumClass(String::class, Platform::class) is true,
        // isEnumClass(Platform::class, null) is true, and isEnumClass(Platform::class,
        // String::class) is false.
        return if (kc == null) isEnumClass(clazz) else isEnumClass(kc)
    }

    /**
     * Tests membership by name only. A class that is not listed gives false, and so does a local
     * or anonymous class whose qualifiedName is null.
     */
    private fun isEnumClass(kc: KClass<out Any>): Boolean {
        // A moved or renamed enum breaks the imports and getEnumValues at compile time, but this
        // string list still compiles and would just return false for it until the string is
        // updated.
        return when (kc.qualifiedName) {
            "com.caltano.platform.framework.config.SwiftlyBuildType", "com.caltano.platform.framework.config.CouponCardTicketStyle", "com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry", "com.caltano.platform.framework.config.WalletChallengesListOrientation", "com.caltano.platform.framework.config.ServiceEnvironment", "com.caltano.platform.framework.config.AccountSettingsSectionKey", "com.caltano.platform.framework.config.SupportedSearchType", "com.caltano.platform.framework.config.WaysToShopConfig", "com.caltano.platform.framework.config.AccountSettingsItemVisibility", "com.caltano.platform.framework.config.ValroVanDestination", "com.caltano.platform.framework.config.Platform", "com.caltano.platform.framework.config.NotificationLogLevel", "com.caltano.platform.framework.config.AccountSettingsSectionVisibility", "com.caltano.platform.framework.config.MaxScanNumber", "com.caltano.platform.framework.config.RebateCtaConfiguration", "com.caltano.platform.framework.config.AccountSettingsItemKey", "com.caltano.platform.framework.config.LoyaltyIdSymbology", "com.caltano.platform.framework.config.DisplayType", "com.caltano.platform.framework.config.XandrSdkSeatId", "com.caltano.platform.framework.config.FlyerType" -> true
            else -> false
        }
    }

    /**
     * Returns the constants of a listed enum in declaration order, typed as Any so that one return
     * type fits every enum, and callers cast each value back. An unlisted class or a null
     * qualifiedName yields an empty list, which looks the same as an enum with no constants.
     */
    fun getEnumValues(clazz: KClass<*>): List<Any> {
        // Example: getEnumValues(Platform::class) returns Platform.entries, while
        // getEnumValues(String::class) falls to the else branch and returns an empty list.
        return when (clazz.qualifiedName) {
            "com.caltano.platform.framework.config.SwiftlyBuildType" -> SwiftlyBuildType.entries
            "com.caltano.platform.framework.config.CouponCardTicketStyle" -> CouponCardTicketStyle.entries
            "com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry" -> WalletBottomInternalNavigationEntry.entries
            "com.caltano.platform.framework.config.WalletChallengesListOrientation" -> WalletChallengesListOrientation.entries
            "com.caltano.platform.framework.config.ServiceEnvironment" -> ServiceEnvironment.entries
            "com.caltano.platform.framework.config.AccountSettingsSectionKey" -> AccountSettingsSectionKey.entries
            "com.caltano.platform.framework.config.SupportedSearchType" -> SupportedSearchType.entries
            "com.caltano.platform.framework.config.WaysToShopConfig" -> WaysToShopConfig.entries
            "com.caltano.platform.framework.config.AccountSettingsItemVisibility" -> AccountSettingsItemVisibility.entries
            "com.caltano.platform.framework.config.ValroVanDestination" -> ValroVanDestination.entries
            "com.caltano.platform.framework.config.Platform" -> Platform.entries
            "com.caltano.platform.framework.config.NotificationLogLevel" -> NotificationLogLevel.entries
            "com.caltano.platform.framework.config.AccountSettingsSectionVisibility" -> AccountSettingsSectionVisibility.entries
            "com.caltano.platform.framework.config.MaxScanNumber" -> MaxScanNumber.entries
            "com.caltano.platform.framework.config.RebateCtaConfiguration" -> RebateCtaConfiguration.entries
            "com.caltano.platform.framework.config.AccountSettingsItemKey" -> AccountSettingsItemKey.entries
            "com.caltano.platform.framework.config.LoyaltyIdSymbology" -> LoyaltyIdSymbology.entries
            "com.caltano.platform.framework.config.DisplayType" -> DisplayType.entries
            "com.caltano.platform.framework.config.XandrSdkSeatId" -> XandrSdkSeatId.entries
            "com.caltano.platform.framework.config.FlyerType" -> FlyerType.entries
            else -> emptyList()
        }
    }
}
