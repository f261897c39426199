/*
 * Describes, for each account attribute, which kind of input method it uses, grouped in one
 * serializable record, with each property typed by its own input-method class (text, date, phone,
 * email, boolean, lookup or password).
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer uses the property names as keys. No property has a default, so
 * decoding fails if any of the nineteen keys is absent.
 */
@Serializable
public data class AccountAttributesMetadata(
    public val givenName: AccountAttributeTextInputMethod,
    public val surName: AccountAttributeTextInputMethod,
    public val dob: AccountAttributeDateInputMethod,
    public val phone: AccountAttributePhoneInputMethod,
    public val email: AccountAttributeEmailInputMethod,
    public val street: AccountAttributeTextInputMethod,
    public val city: AccountAttributeTextInputMethod,
    public val state: AccountAttributeTextInputMethod,
    public val zipCode: AccountAttributeTextInputMethod,
    public val optInAccount: AccountAttributeBooleanInputMethod,
    public val optInEmail: AccountAttributeBooleanInputMethod,
    public val optInPush: AccountAttributeBooleanInputMethod,
    public val optInOver21: AccountAttributeBooleanInputMethod,
    public val paypalEmail: AccountAttributeEmailInputMethod,
    public val venmoAccount: AccountAttributeTextInputMethod,
    public val selectedStore: AccountAttributeLookupInputMethod,
    public val password: AccountAttributePasswordInputMethod,
    public val loyaltyId: AccountAttributeTextInputMethod,
    public val waysToShop: AccountAttributeTextInputMethod
)
