package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * The fields of the delivery address form, in the order the form shows them.
 */
public enum class UserAddressTextInputTag {
    ADDRESS_ALIAS,
    ADDRESS,
    CITY,
    STATE,
    POSTAL_CODE,
}
