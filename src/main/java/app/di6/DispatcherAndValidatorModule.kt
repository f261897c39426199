package app.di6

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.phone.DefaultPhoneValidator
import com.caltano.platform.util.phone.PhoneInputNormalizer
import com.caltano.platform.util.phone.PhoneNumberFormatter
import com.caltano.platform.util.url.UrlValidator
import com.caltano.platform.util.venmo.VenmoUserNameValidator

import app.account.beans.DispatchersProvider

import kotlinx.coroutines.CoroutineDispatcher

/**
 * copy changes only the flag, and every other field of the state carries over.
 */
internal val markSignUpComplete: (CompleteShopperAccountModelState) -> CompleteShopperAccountModelState = { state ->
    state.copy(isSignUpComplete = true)
}

internal val clearCategoryProducts: (CategoryPreviewModelState) -> CategoryPreviewModelState = { state ->
    state.copy(products = emptyList())
}

internal val cartResponseMapper = { response: ShoppingCartResponse ->
    DefaultCartRemoteDataSource.mapShoppingCartResponse(response)
}

internal fun dispatcherAndValidatorModule() = org.koin.dsl.module {
    // All three dispatchers share the type CoroutineDispatcher, so the qualifier is what keeps
    // them apart. Without it, these definitions would collide with one another.
    single<CoroutineDispatcher>(backgroundDispatcher) {
        // Each definition builds its own DispatchersProvider. Because this is a single, that
        // happens once, on first lookup.
        DispatchersProvider().backgroundDispatcher
    }
    single<CoroutineDispatcher>(uiDispatcher) {
        DispatchersProvider().uiDispatcher
    }
    single<CoroutineDispatcher>(ioDispatcher) {
        DispatchersProvider().ioDispatcher
    }
    // These helpers take no dependencies, so every injection site shares one lazily built instance
    // per container.
    single<MultiplatformDateTimeFormatter> {
        MultiplatformDateTimeFormatter()
    }
    single<EmailValidator> {
        EmailValidator()
    }
    single<DefaultPhoneValidator> {
        DefaultPhoneValidator()
    }
    single<PhoneNumberFormatter> {
        PhoneNumberFormatter()
    }
    single<VenmoUserNameValidator> {
        VenmoUserNameValidator()
    }
    single<SystemTimeProvider> {
        SystemTimeProvider()
    }
    single<PhoneInputNormalizer> {
        PhoneInputNormalizer()
    }
    single<UrlValidator> {
        UrlValidator()
    }
}
