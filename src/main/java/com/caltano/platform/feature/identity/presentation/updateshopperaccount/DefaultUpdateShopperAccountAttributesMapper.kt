/*
 * Checks the inputs of a shopper account update form and turns them into a ShopperAttributes
 * value. Any field with no matching input takes its value from an existing ShopperAccount.
 * areInputsValid applies a rule for each input kind (checkbox, password, date, text) based on its
 * required flag and validation state, and also requires the form to differ from its initial
 * inputs. mapInputsToShopperAttributes finds each attribute by its InputShopperAttribute tag
 * through two private lookups, each returning the first input of a given type. The two public
 * methods share no mutable state and can be called in either order.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.CITY
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.DOB
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.EMAIL
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.GIVEN_NAME
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.MANUAL_LOYALTY_ID
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.OPT_IN_ACCOUNT
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.OPT_IN_EMAIL
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.OPT_IN_OVER_21
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.OPT_IN_PUSH
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.PAYPAL_EMAIL
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.PHONE
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.SELECTED_STORE
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.STATE
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.STREET
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.SUR_NAME
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.VENMO_ACCOUNT
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.WAYS_TO_SHOP
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute.ZIP_CODE
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.ValidationState.INVALID
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.ValidationState.VALID
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.datetime.LocalDate

class DefaultUpdateShopperAccountAttributesMapper(
    internal val dependencies: ViewModelDependencies,
): UpdateShopperAccountAttributesMapper {

    /**
     * Returns true only when every input passes the rule for its kind and the list differs from
     * initialInputs, so a fully valid form that is unchanged still yields false. An empty inputs
     * list passes the all() check, so the result then depends only on whether initialInputs is
     * also empty.
     */
    override fun areInputsValid(
        inputs: List<ShopperAttributeInput>,
        initialInputs: List<ShopperAttributeInput>,
    ): Boolean {
        // Checkbox: a required box must be checked, and an optional box always passes. Date and
        // Text: a required input must report VALID, while an optional input passes in any state
        // other than INVALID.
        val allInputsValid = inputs.all { input ->
            when (input) {
                is ShopperAttributeInput.CheckBox -> {
                    (input.isRequired && input.isChecked) || !input.isRequired
                }

                is ShopperAttributeInput.Password -> {
                    // Each password rule is evaluated against the current textValue, so the result
                    // follows what the field holds now.
                    when (input.isRequired) {
                        true -> {
                            // For a required password, every rule must report VALID. A password
                            // with no rules passes, because all() on an empty list is true.
                            val allRulesHaveValidState = input.passwordRules.all { rule ->
                                rule.getValidationState(input.textValue) == VALID
                            }
                            allRulesHaveValidState
                        }

                        false -> {
                            // For an optional password, the field passes unless some rule reports
                            // INVALID, so states that are neither VALID nor INVALID are accepted.
                            // A password with no rules also passes here.
                            val noRulesHaveInvalidState = input.passwordRules.none { rule ->
                                rule.getValidationState(input.textValue) == INVALID
                            }
                            noRulesHaveInvalidState
                        }
                    }
                }

                is ShopperAttributeInput.Date -> {
                    (input.isRequired && input.getValidationState() == VALID) || !input.isRequired && input.getValidationState() != INVALID
                }

                is ShopperAttributeInput.Text -> {
                    (input.isRequired && input.getValidationState() == VALID) || !input.isRequired && input.getValidationState() != INVALID
                }
            }
        }

        // List equality compares size and then each element in order using its equals, so
        // reordering the same inputs alone counts as a change.
        val inputsChanged = initialInputs != inputs

        return allInputsValid && inputsChanged
    }

    /**
     * Each field is taken from the first matching input, and only a missing input or a null value
     * falls back to the value in mergeWith. A matching text input holding an empty string
     * therefore replaces the stored value.
     */
    override fun mapInputsToShopperAttributes(
        inputs: List<ShopperAttributeInput>,
        mergeWith: ShopperAccount,
    ): ShopperAttributes {
        // The date of birth comes from the first Date input tagged DOB and is rebuilt as a kotlinx
        // LocalDate from its year, month number and day. For example, year 1990, month 5, day 12
        // yields LocalDate(1990, 5, 12). The LocalDate constructor throws if the parts do not form
        // a real date.
        val dob = inputs
            .filterIsInstance<ShopperAttributeInput.Date>()
            .firstOrNull { it.shopperAttribute == DOB }
            ?.dateValue
            ?.let { date ->
                LocalDate(
                    year = date.year,
                    monthNumber = date.monthNumber,
                    dayOfMonth = date.dayOfMonth,
                )
            }
            ?: mergeWith.attributes.dob

        // Text fields and checkbox flags are looked up separately, so a Boolean field such as
        // optInEmail is read only from a CheckBox input. Note that the MANUAL_LOYALTY_ID input
        // feeds loyaltyId.
        return ShopperAttributes(
            givenName = getTextValueForShopperAttribute(
                list = inputs,
                attribute = GIVEN_NAME,
            ) ?: mergeWith.attributes.givenName,
            surName = getTextValueForShopperAttribute(
                list = inputs,
                attribute = SUR_NAME,
            ) ?: mergeWith.attributes.surName,
            dob = dob,
            phone = getTextValueForShopperAttribute(
                list = inputs,
                attribute = PHONE,
            ) ?: mergeWith.attributes.phone,
            email = getTextValueForShopperAttribute(
                list = inputs,
                attribute = EMAIL,
            ) ?: mergeWith.attributes.email,

            zipCode = getTextValueForShopperAttribute(
                list = inputs,
                attribute = ZIP_CODE,
            ) ?: mergeWith.attributes.zipCode,
            street = getTextValueForShopperAttribute(
                list = inputs,
                attribute = STREET,
            ) ?: mergeWith.attributes.street,
            city = getTextValueForShopperAttribute(
                list = inputs,
                attribute = CITY,
            ) ?: mergeWith.attributes.city,
            state = getTextValueForShopperAttribute(
                list = inputs,
                attribute = STATE,
            ) ?: mergeWith.attributes.state,

            optInAccount = getBooleanValueForShopperAttribute(
                list = inputs,
                attribute = OPT_IN_ACCOUNT,
            ) ?: mergeWith.attributes.optInAccount,
            optInEmail = getBooleanValueForShopperAttribute(
                list = inputs,
                attribute = OPT_IN_EMAIL,
            ) ?: mergeWith.attributes.optInEmail,
            optInPush = getBooleanValueForShopperAttribute(
                list = inputs,
                attribute = OPT_IN_PUSH,
            ) ?: mergeWith.attributes.optInPush,

            selectedStore = getTextValueForShopperAttribute(
                list = inputs,
                attribute = SELECTED_STORE,
            ) ?: mergeWith.attributes.selectedStore,
            optInOver21 = getBooleanValueForShopperAttribute(
                list = inputs,
                attribute = OPT_IN_OVER_21,
            ) ?: mergeWith.attributes.optInOver21,

            paypalEmail = getTextValueForShopperAttribute(
                list = inputs,
                attribute = PAYPAL_EMAIL,
            ) ?: mergeWith.attributes.paypalEmail,
            venmoAccount = getTextValueForShopperAttribute(
                list = inputs,
                attribute = VENMO_ACCOUNT,
            ) ?: mergeWith.attributes.venmoAccount,

            loyaltyId = getTextValueForShopperAttribute(
                list = inputs,
                attribute = MANUAL_LOYALTY_ID,
            ) ?: mergeWith.attributes.loyaltyId,

            waysToShop = getTextValueForShopperAttribute(
                list = inputs,
                attribute = WAYS_TO_SHOP,
            ) ?: mergeWith.attributes.waysToShop,
        )
    }

    /**
     * Only Text inputs are searched, so a Date or Password input carrying the same tag is ignored.
     * Returns null when no Text input has the tag, which lets the caller fall back to the stored
     * value.
     */
    private fun getTextValueForShopperAttribute(
        list: List<ShopperAttributeInput>,
        attribute: InputShopperAttribute,
    ): String? = list
        .filterIsInstance<ShopperAttributeInput.Text>()
        .firstOrNull { it.shopperAttribute == attribute }
        ?.textValue

    /**
     * Only CheckBox inputs are searched. Returns the checked state of the first box with the tag,
     * or null when there is none, so an unchecked box still overrides the stored value with false.
     */
    private fun getBooleanValueForShopperAttribute(
        list: List<ShopperAttributeInput>,
        attribute: InputShopperAttribute,
    ): Boolean? = list
        .filterIsInstance<ShopperAttributeInput.CheckBox>()
        .firstOrNull { it.shopperAttribute == attribute }
        ?.isChecked
}
