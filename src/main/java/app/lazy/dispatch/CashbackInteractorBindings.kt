/*
 * Holds a kind-indexed dispatcher that returns either a fixed navigation event, a rendered member
 * card preview, or a cashback interactor built from four dependencies resolved in a Koin scope.
 */
package app.lazy.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardPreview
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackRepository
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationStartEvent
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.venmo.VenmoUserNameValidator
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

val memberCardPreviewContent: @Composable () -> Unit = {
    SwiftlyMemberCardPreview()
}

/**
 * Kind 0 gives the interstitial ad start event, 1 draws the member card preview with the caller's
 * composer and flags, and any other kind builds the cashback interactor (a single).
 */
class CashbackInteractorBindings(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Both arguments are ignored here, and the same event object is returned on every call.
        0 -> InterstitialAdNavigationStartEvent.StartInterstitialAd
        // For rendering, p1 must be the active Composer and p2 the Int change flags that are
        // passed through to the bridge.
        1 -> JavaComposeBridge.invoke(memberCardPreviewContent, p1 as Composer, p2 as Int)
        else -> with(p1 as Scope) {
            // The four dependencies are resolved by type from the scope in p1, so each must
            // already be bound there or the lookup fails.
            DefaultCashbackInteractor(
                get<DefaultCashbackRepository>(),
                get<EmailValidator>(),
                get<VenmoUserNameValidator>(),
                get<ShopperAccountInteractor>()
            )
        }
    }
}
