/*
 * Keys that identify account settings items; under plain @Serializable each constant is encoded by
 * its exact name, so renaming one changes which config values decode.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public enum class AccountSettingsItemKey {
    AccessibilityStatement,
    AppSettings,
    CashbackAccount,
    CashbackEmail,
    ContactUs,
    Custom,
    DeleteAccount,
    LinkLoyalty,
    ManageMyAccount,
    MyBrandHistory,
    Notifications,
    Orders,
    PaymentMethods,
    Phone,
    Profile,
    SavedAddresses,
    SelectStore,
    SignOut,
    SignUp,
    YourStore,
}
