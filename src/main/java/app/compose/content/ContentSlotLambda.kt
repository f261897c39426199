/*
 * Turns a three-argument slot call into composable content. invoke casts the untyped arguments,
 * builds a composable lambda that reads the captured state, and passes that lambda to
 * JavaComposeBridge.invoke together with the caller's Composer and Int. Which casts and which
 * content apply depends only on kind, which is fixed at construction.
 */
package app.compose.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard.SwiftlyAddressCard
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardViewState
import com.caltano.platform.util.testTag.TestTag

import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * Slot body chosen by kind. Kind 0 draws an address card from a MutableState, and any other kind
 * draws the title from a MiroLorViewState.
 */
class ContentSlotLambda(
    val state: Any,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every argument is Any?, so a caller whose argument types do not match the chosen branch gets
     * a ClassCastException before anything is composed.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? =
        when (kind) {
            0 -> {
                // The receiver is cast but never used, so kind 0 still requires an
                // AnimatedVisibilityScope even though the card ignores it.
                arg1 as AnimatedVisibilityScope
                arg2 as Composer
                (arg3 as Int).javaClass

                // The state is read inside the lambda during composition, so the card follows the
                // MutableState's current value, and a null value composes nothing.
                val content: @Composable () -> Unit = {
                    ((state as MutableState<*>).value as SwiftlyAddressCardViewState?)?.let { viewState ->
                        SwiftlyAddressCard(
                            viewState,
                            Modifier
                                .padding(top = SwiftlySpacing.contentPadding)
                                .testTag(TestTag.SwiftlyStoreLocatorMapAddressCard)
                        )
                    }
                }
                JavaComposeBridge.invoke(content, arg2, arg3)

                Unit
            }

            else -> {
                arg1 as LazyItemScope
                arg2 as Composer
                arg3 as Int
                // A state that is not a MiroLorViewState throws here, after the argument casts and
                // before any content is built.
                state as MiroLorViewState

                // Fills the width and pads all sides, whereas kind 0 pads only the top.
                val content: @Composable () -> Unit = {
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(SwiftlySpacing.contentPadding)
                    SwiftlyText(
                        state.titleText,
                        modifier
                    )
                }
                JavaComposeBridge.invoke(content, arg2, arg3)

                Unit
            }
        }
}
