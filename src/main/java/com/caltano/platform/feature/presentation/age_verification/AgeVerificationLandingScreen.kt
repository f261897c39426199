package com.caltano.platform.feature.presentation.age_verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.support.ViewModelResolver
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.stringSemanticText
import com.caltano.platform.feature.deals.presentation.home.DealsHomeArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import org.koin.compose.currentKoinScope

/**
 * The age verification landing: what the check is for, entering the shopper's info (which asks a
 * shopper without an account to sign up first) and leaving it for now.
 */
@Composable
fun AgeVerificationLandingScreen(navigationRouter: BaseNavigationRouter) {
    val owner = LocalViewModelStoreOwner.current ?: return
    val viewModel = ViewModelResolver.resolveViewModel(AndroidAgeVerificationLandingViewModel::class, owner, CreationExtras.Empty, currentKoinScope())
    SwiftlyScreen(viewModel, DealsHomeArguments, navigationRouter) {
        Column(Modifier.fillMaxSize().padding(SwiftlySpacing.medium), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
            SwiftlyText(
                Strings.age_verification_landing_title.asSemanticText().stringSemanticText(),
                style = SwiftlyTextStyle(typography = SwiftlyTypography.TitleBold, color = LocalSwiftlyColors.current.layoutOnSurface),
            )
            LandingButton(Strings.age_verification_landing_enter_info_cta, SwiftlyButtonStyle.Primary) {
                viewModel.onIntent(AgeVerificationLandingIntent.EnterInfoClicked)
            }
            LandingButton(Strings.age_verification_landing_not_now_cta, SwiftlyButtonStyle.Tertiary) {
                viewModel.onIntent(AgeVerificationLandingIntent.OnNotNowClicked)
            }
        }
    }
}

@Composable
private fun LandingButton(text: Strings, style: SwiftlyButtonStyle, onClick: () -> Unit) {
    SwiftlyButton(
        SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(text.asSemanticText().stringSemanticText()),
            style = style,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        ),
        onClick = onClick,
    )
}
