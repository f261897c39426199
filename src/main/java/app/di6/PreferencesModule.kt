/*
 * Registers SharedPreferences with Koin and defines a sign-up state reducer and a selector for
 * loyalty item responses.
 */
package app.di6

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.swiftlyservice.loyalty.model.GetItemsResponse

import org.koin.android.ext.koin.androidContext

/**
 * Sets isSigningUp to false, the same change markSignUpComplete makes.
 */
internal val markSignUpIncomplete: (CompleteShopperAccountModelState) -> CompleteShopperAccountModelState = { state ->
    state.copy(isSigningUp = false)
}

/**
 * Returns only the qualifyingItems of the response.
 */
internal val qualifyingItemsSelector = { response: GetItemsResponse ->
    response.qualifyingItems
}

internal fun preferencesModule() = org.koin.dsl.module {
    // factory calls getDefaultSharedPreferences again on each lookup. androidContext() requires
    // Koin to have been started with an Android context.
    factory<SharedPreferences> {
        PreferenceManager.getDefaultSharedPreferences(androidContext())
    }
}
