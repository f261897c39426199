/*
 * Holds the rebate settings as one serializable value. Every property has a default, so decoding
 * input that leaves out a key uses that default rather than failing.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.DateFormatSerializer
import kotlinx.serialization.Serializable

/**
 * Five flags default to true, so a missing key turns those features on while the rest stay off.
 * The expiry date format is read and written through DateFormatSerializer, and using any of the
 * three deprecated properties draws a compiler warning.
 */
@Serializable
data class RebatesConfiguration(
    val rebatesEnabled: Boolean = false,
    val cashbackBalanceExplainerImageEnabled: Boolean = false,
    @Serializable(with = DateFormatSerializer::class)
    val expiryDateFormat: DateFormat = DateFormat.MonthDayDoubleDigit,
    val qualifyingProductsEnabled: Boolean = false,
    val rebateCtaStyle: RebateCtaConfiguration = RebateCtaConfiguration.ClipOnly,
    val ffNewCashoutFlow: Boolean = false,
    val venmoCashoutEnabled: Boolean = false,
    val supportEmail: String = "",
    val termsAndConditionsLink: String = "",
    val allRebatesBatchingRequestEnabled: Boolean = true,
    val showBadge: Boolean = true,
    val showCashbackBalanceInHorizontalWidget: Boolean = true,
    val showPostClippingSheet: Boolean = false,
    val showCashbackBalanceWalletV2: Boolean = false,
    val showAuthConfirmationDialogInClipOnly: Boolean = true,
    val useFileAClaimScreen: Boolean = false,
    val showAnonymousExperience: Boolean = true,
    @Deprecated("Deprecated")
    val showBraleVo: Boolean = false,
    @Deprecated("Deprecated")
    val showAndEditPhoneNumber: Boolean = false,
    @Deprecated("Deprecated")
    val showCashbackTotal: Boolean = false,
)
