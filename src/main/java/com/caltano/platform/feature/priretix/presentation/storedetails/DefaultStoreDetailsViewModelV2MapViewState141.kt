/*
 * Starts a phone call for the tapped number and logs a phone-tap event tagged with that number's
 * description.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.log.StoreDetailsPhoneTap

private class DefaultStoreDetailsViewModelV2MapViewState141(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke(phoneNumberId: String) {
        // The number is looked up by id in the loaded store details, so missing details or an
        // unmatched id give null.
        val phoneNumber = viewModel.modelState.storeDetails?.phoneNumbers
            ?.find { phoneNumberId == it.id }
        // When the lookup gives null, neither the call nor the log happens.
        if (phoneNumber != null) {
            viewModel.phoneNumberAction.initiatePhoneCall(phoneNumber.value)
            viewModel.viewModelDependencies.logger.logEvent(
                StoreDetailsPhoneTap(
                    department = phoneNumber.description
                )
            )
        }
    }
}
