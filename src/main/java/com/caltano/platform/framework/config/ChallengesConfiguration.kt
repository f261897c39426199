/*
 * Describes the settings for the challenges feature as one value that kotlinx.serialization can
 * decode from configuration data. Every property has a default, so a key missing from the data
 * falls back to that default.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.DateFormatSerializer
import kotlinx.serialization.Serializable

/**
 * The expiry date format is read and written through DateFormatSerializer, not a generated
 * serializer. The deprecated options are still declared, so data that sets them maps onto these
 * properties.
 */
@Serializable
public class ChallengesConfiguration(
    public val challengesEnabled: Boolean = false,
    @Serializable(with = DateFormatSerializer::class)
    public val expiryDateFormat: DateFormat = DateFormat.MonthDayDoubleDigit,
    public val promptForLoginBeforeNavigating: Boolean = true,
    public val showBraleVo: Boolean = false,
    public val storeTargetedChallengesEnabled: Boolean = false,
    public val showNearbyParticipantStores: Boolean = true,
    @Deprecated("Deprecated configuration option")
    public val showChallengesValroVan: Boolean = false,

    // Deprecated options.
    @Deprecated("Moving to qr code select menu items in the future")
    public val promptForPhoneNumber: Boolean = false,
    @Deprecated("Handled by KBI Product now")
    public val showAndEditPhoneNumber: Boolean = false,
    @Deprecated("Moving to KBI Widget in challenge detail page in the future")
    public val showPointsTotal: Boolean = false
)
