/*
 * Builds a Koin module that registers four coroutine dispatchers, each told apart by its
 * qualifier, and a single shared instance each of the date formatter, the email, phone, URL and
 * Venmo validators, and the phone formatter and normalizer. Beside the module sit two reducers
 * that each return a copy of a model state with one field reset, and a mapper from cart responses.
 */
package app.di6

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.date.DefaultMultiplatformDateTimeFormatter
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.email.DefaultEmailValidator
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.phone.DefaultPhoneValidator
import com.caltano.platform.util.phone.PhoneInputNormalizer
import com.caltano.platform.util.phone.DefaultPhoneNumberFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter
import com.caltano.platform.util.url.DefaultUrlValidator
import com.caltano.platform.util.url.UrlValidator
import com.caltano.platform.util.venmo.VenmoUserNameValidator

import app.account.beans.dispatchersProviderBean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Returns a copy of the state with isSigningUp set to false. Every other field carries over
 * unchanged.
 */
internal val markSignUpComplete: (CompleteShopperAccountModelState) -> CompleteShopperAccountModelState = { state ->
    state.copy(isSigningUp = false)
}

/**
 * Empties the product card list and keeps the rest of the state as it was.
 */
internal val clearCategoryProducts: (CategoryPreviewModelState) -> CategoryPreviewModelState = { state ->
    state.copy(vProductCardViewStates = emptyList())
}

/**
 * Hands the response to DefaultCartRemoteDataSource.mapCartResponse. The lambda's return type is
 * inferred from that call.
 */
internal val cartResponseMapper = { response: ShoppingCartResponse ->
    DefaultCartRemoteDataSource.mapCartResponse(response)
}

/**
 * Each call builds a new module object. Koin creates each single on first lookup and returns that
 * instance afterwards.
 */
internal fun dispatcherAndValidatorModule() = org.koin.dsl.module {
    // All three dispatchers share the type CoroutineDispatcher, so the qualifier is what keeps
    // them apart. Without it, these definitions would collide with one another.
    // Background work shares the Default dispatcher that dispatchersProviderBean supplies.
    single<CoroutineDispatcher>(backgroundDispatcher, definition = dispatchersProviderBean)
    single<CoroutineDispatcher>(uiDispatcher) {
        Dispatchers.Main
    }
    single<CoroutineDispatcher>(ioDispatcher) {
        Dispatchers.IO
    }
    // Telemetry loggers and analytics work take this one, a single-threaded view of the Default
    // dispatcher, so events keep their order.
    single<CoroutineDispatcher>(analyticsDispatcher) {
        // With limitedParallelism(1), at most one task runs at a time. The tasks still run on the
        // Default pool's threads.
        Dispatchers.Default.limitedParallelism(1)
    }
    single<MultiplatformDateTimeFormatter> {
        DefaultMultiplatformDateTimeFormatter()
    }
    single<EmailValidator> {
        DefaultEmailValidator()
    }
    // This is registered under the concrete type and not an interface, so lookups must ask for
    // DefaultPhoneValidator.
    single<DefaultPhoneValidator> {
        DefaultPhoneValidator()
    }
    single<PhoneNumberFormatter> {
        DefaultPhoneNumberFormatter()
    }
    single<VenmoUserNameValidator> {
        // Both get() calls resolve constructor arguments by their parameter types. If any type has
        // no definition, Koin throws when this single is first requested.
        VenmoUserNameValidator(get(), get())
    }
    single<SystemTimeProvider> {
        // The bare name refers to an existing object, so every lookup returns that same instance.
        SystemTimeProvider
    }
    single<PhoneInputNormalizer> {
        PhoneInputNormalizer()
    }
    single<UrlValidator> {
        DefaultUrlValidator()
    }
}
