/*
 * Holds Koin definitions as properties. Each one is a lambda that builds a view model from
 * dependencies resolved with get() in whatever scope runs it. The file also holds a composable
 * lambda that shows the sample screen. The file-level suppression lets this code reach members
 * that are otherwise invisible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.SwiftlyMelroZoSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsCompositeViewModel
import org.koin.core.definition.Definition

internal class ChallengeDefinitions {
    val scannerScreenViewModel: Definition<AndroidScannerScreenViewModel> = {
        AndroidScannerScreenViewModel(vm = get())
    }

    /**
     * The dispatcher is looked up under the viewModelDispatcher qualifier. Every other argument
     * uses its unqualified binding.
     */
    val challengeDetailsCompositeViewModel: Definition<DefaultChallengeDetailsCompositeViewModel> = {
        DefaultChallengeDetailsCompositeViewModel(
            challengeDetailsViewModel = get(),
            nearbyStoresViewModel = get(),
            singleThreadDispatcher = get(viewModelDispatcher),
            viewModelDependencies = get(),
            braleVoViewModel = get(),
            shopperAccountInteractor = get(),
            userHomeStoreInteractor = get(),
            usersCurrentStoreViewModel = get(),
        )
    }

    /**
     * Calls the screen through its file class, passing the current composer and 0, so it must run
     * inside a composition.
     */
    val melroZoSampleScreen: @Composable () -> Unit = {
        SwiftlyMelroZoSampleScreenKt.SwiftlyMelroZoSampleScreen(0, currentComposer)
    }
}
