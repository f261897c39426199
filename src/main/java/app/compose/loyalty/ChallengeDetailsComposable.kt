/*
 * Hosts the challenge details destination. It resolves the composite view model, reads the
 * challenge id from the back-stack entry and collects the composite, details and nearby-stores
 * state flows. From these it builds the screen arguments and fills the SwiftlyListScreen slots:
 * the user's current store on top, the activate button at the bottom and the details list in
 * between. The button and the list both depend on whether the composite data has finished loading,
 * and an alert about an already selected store is layered over the screen when the details state
 * carries one.
 */
package app.compose.loyalty

import org.koin.androidx.compose.koinViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeArguments
import com.caltano.platform.ui.loyalty.nearbystores.ItemType
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments

class ChallengeDetailsComposable(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        // Resolved through Koin for the current ViewModelStoreOwner; fails when there is none,
        // because the view model can't be scoped without one.
        val viewModel = koinViewModel<AndroidChallengeDetailsCompositeViewModel>()

        // A missing argument bundle or key gives null, which becomes an empty id through orEmpty
        // below instead of failing.
        val challengeId = backStackEntry.arguments?.getString("challengeId")

        val viewStateFlow = viewModel.viewStateFlow
        val challengesDetailsViewModel = viewModel.challengeDetailsViewModel
        val nearbyStoresViewModel = viewModel.nearbyStoresViewModel

        // Each flow starts from its view model's current view state, so the first frame uses
        // existing data and later emissions trigger recomposition.
        val commonViewState = viewStateFlow.collectAsState(viewModel.viewState)
        val challengeDetailsViewState =
            challengesDetailsViewModel.viewStateFlow.collectAsState(challengesDetailsViewModel.viewState)
        val nearbyStoresViewState =
            nearbyStoresViewModel.viewStateFlow.collectAsState(nearbyStoresViewModel.viewState)

        // Any load state other than Loaded hides the activation button and is passed to the list
        // content as well.
        val showActivationButton = commonViewState.value.commonViewState.dataLoadState is LoadState.Loaded
        // Nearby stores are looked up around the current location for this challenge; the same id
        // also goes into the composite arguments.
        val nearbyStoresArgs =
            NearbyStoresArguments.CurrentLocation(
                id = challengeId.orEmpty(),
                itemType = ItemType.Challenge,
            )
        val challengeDetailsCompositeArguments =
            ChallengeDetailsCompositeArguments(
                challengeId.orEmpty(),
                nearbyStoresArgs,
            )

        Box(modifier = Modifier.fillMaxSize()) {
            // The bottom slot calls the BoxScope extension with the enclosing Box as receiver, so
            // the button is laid out within that Box.
            SwiftlyListScreen(
                viewModel = viewModel,
                arguments = challengeDetailsCompositeArguments,
                navigationRouter = navigationRouter,
                topContent = { state ->
                    with(ChallengeDetailsUsersStoreContent(viewModel)) { invoke(state) }
                },
                bottomContent = { state ->
                    with(
                        ChallengeDetailsActivateButtonContent(
                            showActivationButton,
                            challengeDetailsViewState,
                            viewModel
                        )
                    ) { this@Box.invoke(state) }
                },
                listContent =
                    remember(challengeDetailsViewState, nearbyStoresViewState, showActivationButton) {
                        // The list content is rebuilt only when a remember key changes; it
                        // receives the State holders rather than snapshots of their values.
                        ChallengeDetailsContent(showActivationButton, challengeDetailsViewState, nearbyStoresViewState)
                    }
            )

            // Drawn after the list screen inside the Box, so it sits on top of it; a null alert
            // state draws nothing.
            challengeDetailsViewState.value.storeAlreadySelectedInContentAlertViewState?.let { InContentAlert(it) }
        }
    }
}
