package com.caltano.platform.ui.loyalty.common.phone

import kotlinx.serialization.Serializable

/**
 * The screen that asked for the phone number; it picks the dialog's wording.
 */
@Serializable
enum class PhoneValroVanContext {
    Challenge,
    Deals,
    Coupon,
}
