/*
 * Acts as a Koin definition function. The caller passes a Scope as the first argument, and the
 * kind fixed at construction decides which object is built from that scope's bindings.
 */
package app.loyalty.di

import com.caltano.platform.data.flyers.impl.DefaultFlyersLocalDataSource
import com.caltano.platform.domain.flyers.FlyersRemoteDataSource
import com.caltano.platform.domain.flyers.impl.DefaultFlyersRepository
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewModel
import org.koin.core.scope.Scope

/**
 * Kind 0 wraps the challenge details composite view model; any other kind builds the flyers
 * repository.
 */
class ChallengeCompositeKoinDefinitions(private val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {
  /**
   * The when runs on every call, so each invocation constructs a new instance; an object built
   * with kind 3, for example, takes the else branch.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // p1 must be a Koin Scope; any other value makes the cast throw ClassCastException before
    // anything is resolved.
    0 -> with(p1 as Scope) { AndroidChallengeDetailsCompositeViewModel(get<ChallengeDetailsCompositeViewModel>()) }
    else -> with(p1 as Scope) { DefaultFlyersRepository(get<FlyersRemoteDataSource>(), get<DefaultFlyersLocalDataSource>()) }
  }
}
