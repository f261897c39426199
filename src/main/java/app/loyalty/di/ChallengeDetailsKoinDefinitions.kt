package app.loyalty.di

import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import com.caltano.platform.domain.flyers.impl.DefaultFlyersRepository
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val challengeDetailsKoinDefinitions = module {
    // Every consumer shares this one interactor, built once from the single repository.
    single { DefaultFlyersInteractor(get<DefaultFlyersRepository>()) }
    // Each Android owner gets its own wrapper around a resolved ChallengeDetailsViewModel.
    viewModel { AndroidChallengeDetailsViewModel(get<ChallengeDetailsViewModel>()) }
}
