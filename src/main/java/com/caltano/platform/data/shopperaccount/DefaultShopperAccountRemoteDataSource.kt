package com.caltano.platform.data.shopperaccount

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.AttributesUsage
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.KeyboardOption
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.parse
import com.caltano.platform.data.shopperaccount.mapping.toDomain
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.consumer.api.AccountDeleteApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountMetadataApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountRegisterApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountSelfApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountUpdateApi
import com.caltano.platform.swiftlyservice.consumer.model.Account409ValidationResponse
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeBooleanInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeDateInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeEmailInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeInput
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePasswordInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePhoneInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeTextInputMethod
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage
import com.caltano.platform.swiftlyservice.consumer.model.AccountMetadata
import com.caltano.platform.swiftlyservice.consumer.model.AccountValue

/**
 * Network data source for shopper account operations.
 * This class only deals with network types (such as [AccountValue]).
 *
 * Wraps success or [Error] into [Outcome] and returns the result to the caller;
 * parsing failures become [Error.Unknown].
 */
class DefaultShopperAccountRemoteDataSource(
    private val registerApi: AccountRegisterApi,
    private val updateApi: AccountUpdateApi,
    private val metadataApi: AccountMetadataApi,
    private val selfApi: AccountSelfApi,
    private val deleteApi: AccountDeleteApi,
) : ShopperAccountRemoteDataSource {

    /**
     * Sends the attributes with optional = true, so a blank text field such as givenName "  " is
     * sent as null, while "abc" is sent unchanged.
     */
    override suspend fun createShopperAccount(attributes: ShopperAttributes): Outcome<ShopperAccount, Error> {
        return registerApi.accountResourceRegister(attributes.toNetworkModel(optional = true))
            .parseAsDto<AccountValue>()
            .mapSuccess { it.toDomain() }
    }

    /**
     * The body is parsed as Unit, so a successful outcome carries no data and only signals that
     * the delete request succeeded.
     */
    override suspend fun deleteShopperAccount(): Outcome<Unit, Error> {
        return deleteApi.accountResourceDelete().parseAsDto<Unit>()
    }

    /**
     * Reads the account of the current session from the self endpoint and maps the AccountValue to
     * the domain ShopperAccount.
     */
    override suspend fun getShopperAccount(): Outcome<ShopperAccount, Error> {
        return selfApi.accountResourceSelf()
            .parseAsDto<AccountValue>()
            .mapSuccess { accountValue -> accountValue.toDomain() }
    }

    /**
     * Pairs a raw network input method with its domain attribute and keyboard option. Because
     * inputMethod is typed Any, the usage fields below find their values by checking its runtime
     * type.
     */
    class InputData(
        val inputMethod: Any,
        val inputAttribute: InputShopperAttribute,
        val inputType: KeyboardOption? = null,
    ) {
        /**
         * Defaults inputType to TEXT, whereas the primary constructor defaults it to null. Kotlin
         * prefers the candidate that needs no default arguments, so a two-argument call resolves
         * here and gets TEXT. A null inputType therefore comes only from an explicit null.
         */
        constructor(inputMethod: Any, attribute: InputShopperAttribute) : this(inputMethod, attribute, KeyboardOption.TEXT)

        /**
         * Computed once at construction. Only the six listed input method types supply a value;
         * any other object yields null.
         */
        val registrationUsage: AccountAttributeUsage? =
            when (inputMethod) {
                is AccountAttributeTextInputMethod -> inputMethod.registrationUsage
                is AccountAttributeDateInputMethod -> inputMethod.registrationUsage
                is AccountAttributeBooleanInputMethod -> inputMethod.registrationUsage
                is AccountAttributePhoneInputMethod -> inputMethod.registrationUsage
                is AccountAttributeEmailInputMethod -> inputMethod.registrationUsage
                is AccountAttributePasswordInputMethod -> inputMethod.registrationUsage
                else -> null
            }

        /**
         * Taken from each known input method's updateUsage and typed as mutability; unknown types
         * yield null.
         */
        val updateUsage: AccountAttributeMutability? =
            when (inputMethod) {
                is AccountAttributeTextInputMethod -> inputMethod.updateUsage
                is AccountAttributeDateInputMethod -> inputMethod.updateUsage
                is AccountAttributeBooleanInputMethod -> inputMethod.updateUsage
                is AccountAttributePhoneInputMethod -> inputMethod.updateUsage
                is AccountAttributeEmailInputMethod -> inputMethod.updateUsage
                is AccountAttributePasswordInputMethod -> inputMethod.updateUsage
                else -> null
            }

        /**
         * Reads the same updateUsage property as the field above, so the two fields always hold
         * the same value.
         */
        val updateMutability: AccountAttributeMutability? =
            when (inputMethod) {
                is AccountAttributeTextInputMethod -> inputMethod.updateUsage
                is AccountAttributeDateInputMethod -> inputMethod.updateUsage
                is AccountAttributeBooleanInputMethod -> inputMethod.updateUsage
                is AccountAttributePhoneInputMethod -> inputMethod.updateUsage
                is AccountAttributeEmailInputMethod -> inputMethod.updateUsage
                is AccountAttributePasswordInputMethod -> inputMethod.updateUsage
                else -> null
            }

        /**
         * Compares only the three constructor properties. The derived usage fields are computed
         * from inputMethod, so equal inputMethods already give equal derived values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is InputData) {
                if (inputMethod != other.inputMethod) return false
                if (inputAttribute != other.inputAttribute) return false
                if (inputType != other.inputType) return false
                return true
            }
            return false
        }

        /**
         * Combines the same three properties that equals compares, using the usual 31 multiplier.
         * A null inputType adds 0, which keeps equal objects' hashes equal.
         */
        override fun hashCode(): Int {
            var result = inputMethod.hashCode()
            result = 31 * result + inputAttribute.hashCode()
            result = 31 * result + (inputType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InputData(inputMethod=$inputMethod, inputAttribute=$inputAttribute, inputType=$inputType)"
        }
    }

    override suspend fun getShopperAttributesInputFields(attributesUsage: AttributesUsage): Outcome<List<ShopperAttributeInput>, Error> {
        return metadataApi.accountResourceMetadata()
            .parseAsDto<AccountMetadata>()
            .mapSuccess { metadata -> metadata.attributes.toDomain(attributesUsage) }
    }

    /**
     * Returns null only when optional is true and the string is non-null and blank. A null input
     * stays null, and with optional false an empty string "" is kept as "".
     */
    private fun String?.nullIfBlankOptional(optional: Boolean) =
        if (optional && this?.isBlank() == true) {
            null
        } else {
            this
        }

    /**
     * Only the eight address and contact strings go through nullIfBlankOptional. dob, the opt-in
     * flags, password, payment handles, loyaltyId, waysToShop and selectedStore are copied
     * unchanged.
     */
    private fun ShopperAttributes.toNetworkModel(optional: Boolean): AccountAttributeInput =
        AccountAttributeInput(
            givenName = givenName.nullIfBlankOptional(optional),
            surName = surName.nullIfBlankOptional(optional),
            dob = dob,
            phone = phone.nullIfBlankOptional(optional),
            email = email.nullIfBlankOptional(optional),
            street = street.nullIfBlankOptional(optional),
            city = city.nullIfBlankOptional(optional),
            state = state.nullIfBlankOptional(optional),
            zipCode = zipCode.nullIfBlankOptional(optional),
            optInAccount = optInAccount,
            optInEmail = optInEmail,
            optInOver21 = this.optInOver21,
            optInPush = this.optInPush,
            selectedStore = this.selectedStore,
            password = this.password,
            paypalEmail = this.paypalEmail,
            venmoAccount = this.venmoAccount,
            loyaltyId = this.loyaltyId,
            waysToShop = this.waysToShop,
        )

    /**
     * Uses optional = false, so blank strings are sent as they are. Errors are then passed through
     * tryParseUpdateAccountError.
     */
    override suspend fun updateShopperAccount(attributes: ShopperAttributes): Outcome<ShopperAccount, Error> {
        return updateApi.accountResourceUpdate(attributes.toNetworkModel(optional = false))
            .parseAsDto<AccountValue>()
            .mapSuccess { it.toDomain() }
            .mapError(::tryParseUpdateAccountError)
    }

    /**
     * Any error other than an HTTP 409 request error is returned untouched.
     */
    private fun tryParseUpdateAccountError(e: Error): Error {
        if (e is Error.Request && e.statusCode == 409) {
            // Decodes the extra JSON carried by the error into the validation response. If there
            // is no JSON, the result is null.
            val validationResponse: Account409ValidationResponse? = try {
                e.additionalErrorData?.json?.let { it.parse<Account409ValidationResponse>() }
            } catch (exception: Exception) { // Unparseable error body: keep the original error.
                null
            }
            // Only the first conflicting attribute decides the code. For example, ["phone",
            // "email"] produces the phone tag.
            val attribute: String? = validationResponse?.conflictingAttributes?.first()
            // Copies the error with a new code and keeps its other fields. Any other attribute
            // name, or a missing response, returns the original error.
            return when (attribute) {
                "email" -> e.copy(code = ERROR_TAG_EMAIL_FAIL)
                "phone" -> e.copy(code = ERROR_TAG_PHONE_FAIL)
                else -> e
            }
        }
        return e
    }
    companion object {
        /**
         * Codes set on the copied 409 error so that callers can tell a duplicate phone from a
         * duplicate email.
         */
        private const val ERROR_TAG_PHONE_FAIL = "phone_already_exists"
        private const val ERROR_TAG_EMAIL_FAIL = "email_already_exists"
    }
}
