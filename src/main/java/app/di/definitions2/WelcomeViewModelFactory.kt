/*
 * Dispatches on kind among three jobs. Kind 0 builds DefaultWelcomeViewModel from a Koin Scope,
 * kind 1 renders the challenge-card sample screen into a Composer, and any other kind only checks
 * that p1 is a String and p2 is a Boolean. The one-Int constructor sets kind 1, so the Byte-marked
 * constructor is needed to reach the other branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyChallengeCardSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// Several two-argument definitions share this class; kind selects which one runs.
class WelcomeViewModelFactory : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    constructor(ignored: Int) {
        kind = 1
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                // Only singleThreadDispatcher uses a qualifier, viewModelDispatcher, while the
                // session, settings, shopper-account and view-model dependencies resolve by type.
                DefaultWelcomeViewModel(
                    sessionInteractor = scope.get(qualifier = null, parameters = null),
                    singleThreadDispatcher = scope.get(qualifier = viewModelDispatcher, parameters = null),
                    settingsInteractor = scope.get(qualifier = null, parameters = null),
                    viewModelDependencies = scope.get(qualifier = null, parameters = null),
                    shopperAccountInteractor = scope.get(qualifier = null, parameters = null),
                    )
            }
            1 -> {
                val composer = p1 as Composer
                SwiftlyChallengeCardSampleScreenKt.SwiftlyChallengeCardSampleScreen(updateChangedFlags(1), composer)
                Unit
            }
            else -> {
                // A null or mistyped argument makes either cast throw, and when both casts succeed
                // the branch returns Unit.
                p1 as String
                p2 as Boolean
                Unit
            }
        }
    }
}
