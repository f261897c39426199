/*
 * Marks required inputs by appending " *" to their label text; inputs that are not required are
 * returned unchanged.
 */
@file:JvmName("ShopperAttributeInputKt")

package com.caltano.platform.domain.auth.model

fun ShopperAttributeInput.updateWithRequiredText(): ShopperAttributeInput =
    if (required) {
        // CheckBox gets the marker on infoText instead of hint; for example, hint "Email" becomes
        // "Email *".
        when(this) {
            is ShopperAttributeInput.Text -> copy(hint = "$hint *")
            is ShopperAttributeInput.Date -> copy(hint = "$hint *")
            is ShopperAttributeInput.Password -> copy(hint = "$hint *")
            is ShopperAttributeInput.CheckBox -> copy(infoText = "$infoText *")
        }
    } else this
