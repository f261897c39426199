/*
 * Adds detail to request errors with code "2011" by decoding their JSON payload into an address
 * validation response and storing a domain AddressResult as its parsedBody. mapError is the entry
 * point and hands the decoded body to getAddressValidationStatus, which turns the status into
 * NotValid, Ok or Suggestion. Every path returns the same error object, so callers see the result
 * only through the changed additionalErrorData.
 */
package com.caltano.platform.data.priretix

import com.caltano.platform.domain.priretix.model.Address
import com.caltano.platform.domain.priretix.model.AddressResult
import com.caltano.platform.domain.priretix.model.InvalidAddressReason
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressComponent
import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressValidationResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.ValidationStatus
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

public object DefaultAddressResultErrorMapper {

    /**
     * Other Error types, other codes, a missing JSON payload or a decoding failure all leave the
     * error unchanged.
     */
    public fun mapError(error: Error): Error {
        when (error) {
            is Error.Request -> {
                val code =  error.code
                if (code == "2011") {
                    try {
                        // The additional data carries the raw address validation response
                        val body = error.additionalErrorData?.json
                        if (body != null) {
                            // ignoreUnknownKeys lets extra server fields through, and isLenient
                            // accepts relaxed JSON syntax; a new Json instance is built on each
                            // call.
                            val format = Json { ignoreUnknownKeys = true; isLenient = true }
                            val body =
                                format.decodeFromString<AddressValidationResponse>(body)
                            val result = getAddressValidationStatus(body)
                            error.additionalErrorData?.parsedBody = result
                            return error
                        }
                    } catch (e: Exception) {
                        // Any exception during decoding or mapping happens before the assignment,
                        // so parsedBody stays unset.
                        return error
                    }
                }
            }
            else -> {}
        }
        return error
    }

    private fun getAddressValidationStatus(
        body: AddressValidationResponse
    ): AddressResult {
        // This when expression covers all four statuses with no else branch, so Kotlin requires a
        // branch for any new status.
        return when (body.status) {
            ValidationStatus.invalid -> {
                AddressResult.NotValid(
                    body.invalidComponents.map {
                        val component = when (it.component) {
                            AddressComponent.first_line -> InvalidAddressReason.AddressComponent.ADDRESS
                            AddressComponent.city -> InvalidAddressReason.AddressComponent.CITY
                            AddressComponent.state -> InvalidAddressReason.AddressComponent.STATE
                            AddressComponent.postal_code -> InvalidAddressReason.AddressComponent.POSTALCODE
                        }
                        val reason = it.reason
                        InvalidAddressReason(
                            component, reason
                        )
                    }
                )
            }
            ValidationStatus.verified -> {
                AddressResult.Ok(null)
            }
            ValidationStatus.unverified -> {
                // Unverified counts as not valid but carries no component reasons, the same as an
                // invalid response with no components.
                AddressResult.NotValid(emptyList())
            }
            ValidationStatus.partially_verified -> {
                AddressResult.Suggestion(
                    body.suggestedAddresses.mapTo(ArrayList()) {
                        Address(
                            firstLine = it.firstLine,
                            city = it.city,
                            state = it.state,
                            postalCode = it.postalCode)
                    }
                )
            }
        }
    }
}
