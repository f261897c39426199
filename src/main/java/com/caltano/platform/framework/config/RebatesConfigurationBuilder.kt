/*
 * Collects optional rebate settings and merges them over a fresh default RebatesConfiguration in
 * build. Build uses each property that is set, and the default's value where the property is null.
 * The top-level rebatesConfiguration function applies a block to a new builder and returns build's
 * result, so callers need not hold the builder. The result fits
 * LoyaltyConfigurationBuilder.rebatesConfiguration.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat

/**
 * Mutable holder: each property left null takes the value of a default RebatesConfiguration when build runs.
 */
public class RebatesConfigurationBuilder {
    /**
     * false stays false in the result; only null takes the default.
     */
    public var rebatesEnabled: Boolean? = null
    public var cashbackBalanceExplainerImageEnabled: Boolean? = null
    public var expiryDateFormat: DateFormat? = null
    public var qualifyingProductsEnabled: Boolean? = null
    /**
     * Takes one of ClipOnly, ScanOnly or ClipAndScan; leaving it null gives the default's style.
     */
    public var rebateCtaStyle: RebateCtaConfiguration? = null
    public var ffNewCashoutFlow: Boolean? = null
    public var venmoCashoutEnabled: Boolean? = null
    /**
     * Passed through without any format check, as is termsAndConditionsLink below.
     */
    public var supportEmail: String? = null
    public var termsAndConditionsLink: String? = null
    public var allRebatesBatchingRequestEnabled: Boolean? = null
    public var showBadge: Boolean? = null
    public var showCashbackBalanceInHorizontalWidget: Boolean? = null
    public var showPostClippingSheet: Boolean? = null
    public var showCashbackBalanceWalletV2: Boolean? = null
    public var showAuthConfirmationDialogInClipOnly: Boolean? = null
    public var useFileAClaimScreen: Boolean? = null
    public var showAnonymousExperience: Boolean? = null
    /**
     * Same name as a property on ChallengesConfigurationBuilder, as is showAndEditPhoneNumber, but
     * set separately. Assigning either one here does not change the challenges builder's value.
     */
    public var showBraleVo: Boolean? = null
    public var showAndEditPhoneNumber: Boolean? = null
    public var showCashbackTotal: Boolean? = null

    /**
     * Builds one object per call. The builder's properties are not reset, so a later call sees
     * earlier assignments.
     */
    public fun build(): RebatesConfiguration {
        val default = RebatesConfiguration()
        // Every one of the twenty fields follows the same rule. Adding a property means adding
        // both the var above and an argument here, or the new value is never read.
        return RebatesConfiguration(
            rebatesEnabled = rebatesEnabled ?: default.rebatesEnabled,
            cashbackBalanceExplainerImageEnabled = cashbackBalanceExplainerImageEnabled ?: default.cashbackBalanceExplainerImageEnabled,
            expiryDateFormat = expiryDateFormat ?: default.expiryDateFormat,
            qualifyingProductsEnabled = qualifyingProductsEnabled ?: default.qualifyingProductsEnabled,
            rebateCtaStyle = rebateCtaStyle ?: default.rebateCtaStyle,
            ffNewCashoutFlow = ffNewCashoutFlow ?: default.ffNewCashoutFlow,
            venmoCashoutEnabled = venmoCashoutEnabled ?: default.venmoCashoutEnabled,
            supportEmail = supportEmail ?: default.supportEmail,
            termsAndConditionsLink = termsAndConditionsLink ?: default.termsAndConditionsLink,
            allRebatesBatchingRequestEnabled = allRebatesBatchingRequestEnabled ?: default.allRebatesBatchingRequestEnabled,
            showBadge = showBadge ?: default.showBadge,
            showCashbackBalanceInHorizontalWidget = showCashbackBalanceInHorizontalWidget ?: default.showCashbackBalanceInHorizontalWidget,
            showPostClippingSheet = showPostClippingSheet ?: default.showPostClippingSheet,
            showCashbackBalanceWalletV2 = showCashbackBalanceWalletV2 ?: default.showCashbackBalanceWalletV2,
            showAuthConfirmationDialogInClipOnly = showAuthConfirmationDialogInClipOnly ?: default.showAuthConfirmationDialogInClipOnly,
            useFileAClaimScreen = useFileAClaimScreen ?: default.useFileAClaimScreen,
            showAnonymousExperience = showAnonymousExperience ?: default.showAnonymousExperience,
            showBraleVo = showBraleVo ?: default.showBraleVo,
            showAndEditPhoneNumber = showAndEditPhoneNumber ?: default.showAndEditPhoneNumber,
            showCashbackTotal = showCashbackTotal ?: default.showCashbackTotal,
        )
    }
}

/**
 * Builds a RebatesConfiguration from the values that [block] sets; unset ones keep the defaults.
 */
public fun rebatesConfiguration(block: RebatesConfigurationBuilder.() -> Unit): RebatesConfiguration =
    RebatesConfigurationBuilder().apply(block).build()
