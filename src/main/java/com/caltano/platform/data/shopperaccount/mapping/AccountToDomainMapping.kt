/*
 * Converts account API models into domain models. An AccountValue becomes a ShopperAccount with
 * its attributes copied and its links reduced to hrefs. Attribute metadata becomes a list of form
 * inputs. For that list, each metadata input method is paired with an InputShopperAttribute in a
 * fixed order, only the entries the requested usage allows are kept, and each input method type is
 * mapped to a Text, Date, CheckBox or Password input; any other type is dropped. Whether a
 * text-like input is trimmed depends on the attribute's declaration position in its enum.
 */
package com.caltano.platform.data.shopperaccount.mapping

import com.caltano.platform.data.shopperaccount.DefaultShopperAccountRemoteDataSource.InputData
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.domain.auth.model.ShopperLinks
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeBooleanInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeDateInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeEmailInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePasswordInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePhoneInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeTextInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributesMetadata
import com.caltano.platform.swiftlyservice.consumer.model.AccountLinksRegister
import com.caltano.platform.swiftlyservice.consumer.model.AccountValue
import com.caltano.platform.util.date.DefaultMultiplatformDateTimeFormatter
import com.caltano.platform.util.date.toEpochMilliseconds

fun AccountValue.toDomain(): ShopperAccount =
    ShopperAccount(
        swiftlyShopperId = attributes.id,
        attributes = ShopperAttributes(
            givenName = attributes.givenName,
            surName = attributes.surName,
            dob = attributes.dob,
            phone = attributes.phone,
            email = attributes.email,
            zipCode = attributes.zipCode,
            street = attributes.street,
            city = attributes.city,
            state = attributes.state,
            optInAccount = attributes.optInAccount,
            optInEmail = attributes.optInEmail,
            optInPush = attributes.optInPush,
            selectedStore = attributes.selectedStore,
            optInOver21 = attributes.optInOver21,
            paypalEmail = attributes.paypalEmail,
            venmoAccount = attributes.venmoAccount,
            loyaltyId = attributes.loyaltyId,
            loyaltyAlternateId = attributes.loyaltyAlternateId,
            waysToShop = attributes.waysToShop,
        ),
        links = ShopperLinks(
            register = links.register.toDomain(),
            signIn = links.signIn.toDomain(),
            update = links.update.toDomain(),
            delete = links.delete.toDomain(),
            startPhoneVerification = links.startPhoneVerification.toDomain(),
            finishPhoneVerification = links.finishPhoneVerification.toDomain(),
            finishPhoneVerificationWithSelectedStore = links.finishPhoneVerificationWithSelectedStore.toDomain(),
            finishPhoneVerificationWithLoyaltyId = links.finishPhoneVerificationWithLoyaltyId.toDomain(),
            metadata = links.metadata.toDomain(),
        )
    )

/**
 * The null-safe receiver means a missing link gives null instead of throwing, so absent links end
 * up as null strings in ShopperLinks.
 */
fun AccountLinksRegister?.toDomain(): String? = this?.href

/**
 * Builds the form fields for registration or for account update. The result follows the order of
 * the datas list below, not the order of the metadata. An attribute is left out when its usage or
 * mutability is null or EXCLUDED, or when its input method is of a type the when below does not
 * handle.
 */
fun AccountAttributesMetadata.toDomain(
    usage: ShopperAttributeInput.AttributesUsage
): List<ShopperAttributeInput> {
    // Fixed pairing of each metadata field with its attribute. This function only sees the
    // metadata fields listed here. inputType is set only where a keyboard should differ from the
    // default: NUMBER for the loyalty id and the zip code, PHONE for the phone.
    val datas = listOf(
        InputData(
            inputAttribute = InputShopperAttribute.MANUAL_LOYALTY_ID,
            inputMethod = loyaltyId,
            inputType = ShopperAttributeInput.KeyboardOption.NUMBER,
        ),
        InputData(inputAttribute = InputShopperAttribute.GIVEN_NAME, inputMethod = givenName),
        InputData(inputAttribute = InputShopperAttribute.SUR_NAME, inputMethod = surName),
        InputData(inputAttribute = InputShopperAttribute.DOB, inputMethod = dob),
        InputData(inputAttribute = InputShopperAttribute.EMAIL, inputMethod = email),
        InputData(
            inputAttribute = InputShopperAttribute.PHONE,
            inputMethod = phone,
            inputType = ShopperAttributeInput.KeyboardOption.PHONE,
        ),
        InputData(inputAttribute = InputShopperAttribute.PASSWORD, inputMethod = password),
        InputData(inputAttribute = InputShopperAttribute.STREET, inputMethod = street),
        InputData(inputAttribute = InputShopperAttribute.CITY, inputMethod = city),
        InputData(inputAttribute = InputShopperAttribute.STATE, inputMethod = state),
        InputData(
            inputAttribute = InputShopperAttribute.ZIP_CODE,
            inputMethod = zipCode,
            inputType = ShopperAttributeInput.KeyboardOption.NUMBER,
        ),
        InputData(
            inputAttribute = InputShopperAttribute.OPT_IN_EMAIL,
            inputMethod = optInEmail
        ),
        InputData(
            inputAttribute = InputShopperAttribute.OPT_IN_ACCOUNT,
            inputMethod = optInAccount
        ),
        InputData(inputAttribute = InputShopperAttribute.OPT_IN_PUSH, inputMethod = optInPush),
        InputData(
            inputAttribute = InputShopperAttribute.OPT_IN_OVER_21,
            inputMethod = optInOver21
        )
    )
    // The filter runs first, so excluded attributes never reach the type mapping. mapNotNull then
    // drops any entry whose input method type is not handled.
    return datas
        .filter {
            // REGISTRATION checks registrationUsage; every other usage value checks
            // updateMutability instead. Example: an attribute with registrationUsage REQUIRED and
            // updateMutability EXCLUDED appears on the registration form but not on the update
            // form.
            when (usage) {
                ShopperAttributeInput.AttributesUsage.REGISTRATION ->
                    when (it.registrationUsage) {
                        // A null usage is treated the same as EXCLUDED, so metadata without usage
                        // info hides the field.
                        null -> false
                        AccountAttributeUsage.EXCLUDED -> false
                        else -> true
                    }

                else ->
                    when (it.updateMutability) {
                        // The same rule applies for updates: a null mutability hides the field
                        // just like EXCLUDED, while MUTABLE, WRITE_ONCE and any other value keep
                        // it.
                        null -> false
                        AccountAttributeMutability.EXCLUDED -> false
                        else -> true
                    }
            }
        }
        .mapNotNull {
            // Keyboard override from the datas entry. Only the text-input branch reads it, falling
            // back to TEXT. The phone and email branches always set their own keyboard.
            val inputType = it.inputType
            // The enum constant's name becomes the input id, so ids are constant names such as
            // GIVEN_NAME.
            val inputAttribute = it.inputAttribute
            // Required is read from registrationUsage even when the update form is built. An
            // attribute that is REQUIRED at registration is therefore also marked required on
            // update.
            val required = it.registrationUsage == AccountAttributeUsage.REQUIRED
            // Dispatches on the runtime input method type. Text, phone and email all yield Text
            // with an empty starting value; phone and email get no length limits and no rules.
            // Date yields Date with a null value, with min and max converted to epoch
            // milliseconds. Boolean yields a CheckBox that is unchecked unless defaultValue is
            // true, with link hrefs copied and titles left null. Password yields Password with its
            // rules and the value visible. isWriteOnce is set only on Text and Date.
            when (val inputMethod = it.inputMethod) {
                is AccountAttributeTextInputMethod ->
                    ShopperAttributeInput.Text(
                        id = inputAttribute.name,
                        isRequired = required,
                        textValue = "",
                        hint = inputMethod.title,
                        invalidMessage = inputMethod.errorHint,
                        keyboardOption = inputType ?: ShopperAttributeInput.KeyboardOption.TEXT,
                        maxLength = inputMethod.maxLength,
                        minLength = inputMethod.minLength,
                        shopperAttribute = inputAttribute,
                        isMutable = it.updateMutability == AccountAttributeMutability.MUTABLE,
                        isWriteOnce = it.updateMutability == AccountAttributeMutability.WRITE_ONCE,
                        rules = inputMethod.rules.map { rule ->
                            ShopperAttributeInput.Rule(ruleText = rule.hint, validationPattern = rule.regex)
                        },
                        trim = inputAttribute.shouldTrim()
                    )

                is AccountAttributeDateInputMethod ->
                    ShopperAttributeInput.Date(
                        id = inputAttribute.name,
                        isRequired = required,
                        dateValue = null,
                        hint = inputMethod.title,
                        minDateTimestamp = inputMethod.min.toEpochMilliseconds(),
                        maxDateTimestamp = inputMethod.max.toEpochMilliseconds(),
                        invalidMessage = inputMethod.errorHint,
                        shopperAttribute = inputAttribute,
                        isMutable = it.updateMutability == AccountAttributeMutability.MUTABLE,
                        isWriteOnce = it.updateMutability == AccountAttributeMutability.WRITE_ONCE,
                        dateTimeFormatter = DefaultMultiplatformDateTimeFormatter()
                    )

                is AccountAttributeBooleanInputMethod ->
                    ShopperAttributeInput.CheckBox(
                        id = inputAttribute.name,
                        infoText = inputMethod.title,
                        isChecked = inputMethod.defaultValue ?: false,
                        isRequired = required,
                        isMutable = it.updateMutability == AccountAttributeMutability.MUTABLE,
                        shopperAttribute = inputAttribute,
                        links = ArrayList(inputMethod.links.map { link ->
                            ShopperAttributeInput.Link(title = null, href = link.href)
                        })
                    )

                is AccountAttributePhoneInputMethod ->
                    ShopperAttributeInput.Text(
                        id = inputAttribute.name,
                        isRequired = required,
                        textValue = "",
                        hint = inputMethod.title,
                        invalidMessage = inputMethod.errorHint,
                        keyboardOption = ShopperAttributeInput.KeyboardOption.PHONE,
                        maxLength = null,
                        minLength = null,
                        shopperAttribute = inputAttribute,
                        isMutable = it.updateMutability == AccountAttributeMutability.MUTABLE,
                        isWriteOnce = it.updateMutability == AccountAttributeMutability.WRITE_ONCE,
                        rules = emptyList(),
                        trim = inputAttribute.shouldTrim()
                    )

                is AccountAttributeEmailInputMethod ->
                    ShopperAttributeInput.Text(
                        id = inputAttribute.name,
                        isRequired = required,
                        textValue = "",
                        hint = inputMethod.title,
                        invalidMessage = inputMethod.errorHint,
                        keyboardOption = ShopperAttributeInput.KeyboardOption.TEXT,
                        maxLength = null,
                        minLength = null,
                        shopperAttribute = inputAttribute,
                        isMutable = it.updateMutability == AccountAttributeMutability.MUTABLE,
                        isWriteOnce = it.updateMutability == AccountAttributeMutability.WRITE_ONCE,
                        rules = emptyList(),
                        trim = inputAttribute.shouldTrim()
                    )

                is AccountAttributePasswordInputMethod ->
                    ShopperAttributeInput.Password(
                        id = inputAttribute.name,
                        isRequired = required,
                        textValue = "",
                        hint = inputMethod.title,
                        isValueVisible = true,
                        shopperAttribute = inputAttribute,
                        isMutable = it.updateMutability == AccountAttributeMutability.MUTABLE,
                        passwordRules = ArrayList(inputMethod.rules.map { rule ->
                            ShopperAttributeInput.Rule(ruleText = rule.hint, validationPattern = rule.regex)
                        }),
                    )

                else -> null
            }
        }
}

// Matched by declaration position within InputShopperAttribute
private fun InputShopperAttribute.shouldTrim() =
    when (ordinal) {
        // Positions 3, 4 and 16 of InputShopperAttribute are trimmed. Inserting or reordering enum
        // constants silently changes which attributes get trimmed. The result is used only by the
        // Text-producing branches.
        3, 4, 16 -> true

        else -> false
    }
