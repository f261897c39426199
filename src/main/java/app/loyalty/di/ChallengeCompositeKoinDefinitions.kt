package app.loyalty.di

import com.caltano.platform.data.flyers.impl.DefaultFlyersLocalDataSource
import com.caltano.platform.domain.flyers.FlyersRemoteDataSource
import com.caltano.platform.domain.flyers.impl.DefaultFlyersRepository
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val challengeDetailsCompositeKoinDefinitions = module {
    // Only one repository is created, so every consumer shares the same local data source
    // instance.
    single { DefaultFlyersRepository(get<FlyersRemoteDataSource>(), get<DefaultFlyersLocalDataSource>()) }
    // The wrapper lives as long as its Android ViewModel owner.
    viewModel { AndroidChallengeDetailsCompositeViewModel(get<ChallengeDetailsCompositeViewModel>()) }
}
