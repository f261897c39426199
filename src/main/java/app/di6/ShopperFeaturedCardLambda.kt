/*
 * Holds four callbacks chosen by selector over untyped input: two state resets, a preview list of
 * featured cards, and an error mapping. Each branch casts its input first, so a mismatched
 * selector and input throws.
 */
package app.di6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.previewStates
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.framework.errors.Error

// Several callbacks share this class; the selector picks the one that runs.
class ShopperFeaturedCardLambda(val selector: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (selector) {
            // Marks the state as new and clears the init error, message and error together. Every
            // other field is copied unchanged.
            0 -> (input as CompleteShopperAccountModelState).copy(
                isNew = true,
                initError = null,
                message = null,
                error = null,
            )
            1 -> (input as FirebaseMagicLinkLoginViewModelState).copy(
                verificationError = null,
            )
            2 -> {
                val content = input as LazyListScope
                // Adds one card per entry of previewStates, in list order. Each optional click
                // handler is an empty lambda when its flag is set and null otherwise, so clicks
                // never do anything.
                content.items(
                    previewStates,
                ) { item ->
                    SwiftlyFeaturedCard(
                        text = item.text,
                        style = item.style,
                        icon = item.icon,
                        onLearnMoreClick = if (item.showLearnMore) {
                            { }
                        } else {
                            null
                        },
                        onCloseClick = if (item.showClose) {
                            { }
                        } else {
                            null
                        },
                    )
                }
                Unit
            }
            else -> {
                // Any selector other than 0 to 2 lands here, and every Error maps to UnknownError.
                input as Error
                SettingsInteractor.SettingsError.UnknownError
            }
        }
}
