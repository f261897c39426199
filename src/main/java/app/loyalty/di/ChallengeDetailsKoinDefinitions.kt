/*
 * Builds either a view model wrapper or a flyers interactor from a Koin Scope passed as the first
 * argument. The kind fixed at construction picks which one.
 */
package app.loyalty.di

import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import com.caltano.platform.domain.flyers.impl.DefaultFlyersRepository
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewModel
import org.koin.core.scope.Scope

/**
 * Kind 0 wraps the challenge details view model; any other kind builds the flyers interactor.
 */
class ChallengeDetailsKoinDefinitions(private val kind: Int) : (Any?, Any?) -> Any? {
  /**
   * Only 0 selects the wrapper; negative and larger kinds all fall to the else branch.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // The cast requires p1 to be a Scope.
    0 -> with(p1 as Scope) { AndroidChallengeDetailsViewModel(get<ChallengeDetailsViewModel>()) }
    else -> with(p1 as Scope) { DefaultFlyersInteractor(get<DefaultFlyersRepository>()) }
  }
}
