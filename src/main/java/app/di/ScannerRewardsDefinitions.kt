/*
 * Holds Koin definitions for the scanner and reward list view models, plus a composable lambda
 * that shows the member card sample screen. Each definition resolves its arguments with get() in
 * whatever scope runs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.SwiftlyMemberCardSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.scan.presentation.AndroidScannerViewModel
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListCompositeViewModel
import org.koin.core.definition.Definition

internal class ScannerRewardsDefinitions {
    val scannerViewModel: Definition<AndroidScannerViewModel> = {
        AndroidScannerViewModel(get())
    }

    /**
     * Only the dispatcher is resolved by qualifier. The other arguments use their unqualified
     * bindings.
     */
    val rewardListCompositeViewModel: Definition<DefaultRewardListCompositeViewModel> = {
        DefaultRewardListCompositeViewModel(
            rewardListViewModel = get(),
            usersCurrentStoreViewModel = get(),
            singleThreadDispatcher = get(viewModelDispatcher),
            viewModelDependencies = get()
        )
    }

    val memberCardSampleScreen: @Composable () -> Unit = {
        SwiftlyMemberCardSampleScreenKt.SwiftlyMemberCardSampleScreen(0, currentComposer)
    }
}
