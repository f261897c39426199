/*
 * Dispatches on caseIndex to one of four actions on a captured object. These are: returning a
 * Firebase remote config source from a module provider, rendering the reward list or code
 * verification screen with the given composer, or asking a TextInclusionStrategy whether one
 * rectangle's text is included in another.
 */
package app.di2

import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextInclusionStrategy
import com.caltano.platform.app.CommonAppSharedKoinModuleProvider
import com.caltano.platform.compose.loyalty.rewards.RewardListScreen
import com.caltano.platform.feature.identity.compose.codeverification.CodeVerificationScreenAndroid
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel

class UiRenderDefinition(val captured: Any, val caseIndex: Int) : Function2<Any, Any, Any> {
    /**
     * Overload that takes a screen view model and discards the flags value.
     */
    constructor(
        captured: ScreenViewModel<*, *, *, *>,
        @Suppress("UNUSED_PARAMETER") flags: Int,
        caseIndex: Int
    ) : this(captured, caseIndex)

    override operator fun invoke(p1: Any, p2: Any): Any {
        // In the last branch both arguments must be RectF; they are converted to Compose Rects,
        // and the Boolean from isIncluded is returned.
        return when (caseIndex) {
            0 -> (captured as CommonAppSharedKoinModuleProvider).firebaseRemoteConfigSource
            // Passes 1 as the changed flags instead of p2, so only p1 is read in the screen
            // branches.
            1 -> {
                val viewModel = captured as RewardListCompositeViewModel
                val content: @Composable () -> Unit = { RewardListScreen(viewModel) }
                // Composable lambdas are compiled to (Composer, Int) -> Unit.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, 1)
                Unit
            }
            2 -> {
                val viewModel = captured as AndroidCodeVerificationViewModel
                val content: @Composable () -> Unit = { CodeVerificationScreenAndroid(viewModel) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, 1)
                Unit
            }
            else -> (captured as TextInclusionStrategy).isIncluded(
                (p1 as RectF).toComposeRect(),
                (p2 as RectF).toComposeRect()
            )
        }
    }
}
