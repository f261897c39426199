/*
 * Holds two curried lambdas. RebateTap builds a reducer that stores a rebate in the offer details
 * state. GetPhoneNumberContract takes a context and a callback and returns an ActivityResult
 * handler. The handler reads the phone number from the result intent through the Google Identity
 * sign-in client and passes it to the callback. Any Exception raised while reading the number or
 * running the callback is logged and does not escape the handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty

import android.content.Context
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.identity.Identity
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsModelState
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel
import com.caltano.platform.ui.loyalty.wallet.toStatefulClippableOffer
import com.caltano.platform.util.logger

/**
 * Stores the rebate and its coupon details, always built as a CPG offer, with expiry formatted per the
 * loyalty configuration. The provider cast fails for other implementations.
 */
internal val RebateTap = { rebate: Rebate, viewModel: DefaultCpgOfferDetailsViewModel ->
    { state: CpgOfferDetailsModelState ->

        state.copy(
            cpgOffer = rebate,
            couponDetails = rebate.toStatefulClippableOffer(
                isRebateReadyNpo = true,
                multiplatformDateTimeFormatter = viewModel.viewModelDependencies.formatters.dateTimeFormatter,
                expiryDateFormat = (viewModel.viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                    .loyaltyConfiguration.rebatesConfiguration.expiryDateFormat,
            ),
        )
    }
}
val GetPhoneNumberContract = { context: Context, onPhoneSubmit: (phoneNumber: String) -> Unit ->
    { activityResult: ActivityResult ->
        try {
            // Throws when the result intent holds no phone number, which moves control to the
            // catch.
            val phoneNumber: String =
                Identity.getSignInClient(context).getPhoneNumberFromIntent(activityResult.data)
            // Runs only after the number was read. An exception from the callback itself is caught
            // below as well.
            onPhoneSubmit(phoneNumber)
        } catch (e: Exception) {
            // Logs a fixed message, and the handler then returns normally.
            logger.e { "Failed to get phone number" }
        }
    }
}
