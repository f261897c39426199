/*
 * Shows the loyalty challenges list through the shared list screen, passing the view model,
 * navigation router and fixed challenge list arguments, and marks the screen as a visibility
 * container whose VisibilitySpace is replaced on every scroll.
 */
package com.caltano.platform.compose.loyalty.challenges

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeArguments

@Composable
internal fun ChallengesListScreen(
    viewModel: AndroidChallengesListCompositeViewModel,
    navigationRouter: BaseNavigationRouter
) {
    // Remembered across recompositions, so the container keeps one VisibilitySpace until a scroll
    // swaps it; reading value in the modifier below ties recomposition to that swap.
    val visibilitySpace = remember {
        mutableStateOf(VisibilitySpace())
    }

    SwiftlyListScreen(
        viewModel = viewModel,
        arguments = ChallengeListCompositeArguments,
        navigationRouter = navigationRouter,
        modifier = Modifier.setAsVisibilityContainer(visibilitySpace.value),
        onScroll = { _, _ ->
            visibilitySpace.value = VisibilitySpace()
        }
    )
}
