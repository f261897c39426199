package app.lazy.dispatch

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardPreview
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackRepository
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationStartEvent
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.venmo.VenmoUserNameValidator
import org.koin.dsl.module

val actionsModule = module {
    // The object is bound under its own type, so callers must request StartInterstitialAd to
    // receive it.
    single<InterstitialAdNavigationStartEvent.StartInterstitialAd> { InterstitialAdNavigationStartEvent.StartInterstitialAd }

    single {
        // Arguments are positional, so their order must match the constructor's parameters.
        DefaultCashbackInteractor(
            get<DefaultCashbackRepository>(),
            get<EmailValidator>(),
            get<VenmoUserNameValidator>(),
            get<ShopperAccountInteractor>()
        )
    }
}

val memberCardPreviewContent: @Composable () -> Unit = {
    SwiftlyMemberCardPreview()
}
