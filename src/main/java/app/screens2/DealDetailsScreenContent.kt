/*
 * Turns a four-argument call (column scope, view state, Composer, change flags) into a composable
 * body. DealDetailsScreenBody captures the view state in a lambda and hands that lambda to
 * JavaComposeBridge, which runs DealDetailsBody. The body draws a single scrolling column, and it
 * leaves out the deal card rows while the deal is a skeleton.
 */
package app.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The deal details: the headline message, the deal's card (flag, brand, description and dates)
 * and its terms under their headline, in the compiled form that the screen frame calls.
 */
internal val dealDetailsScreenContent: Function4<ColumnScope, DealDetailsViewState, Composer?, Int, Unit> = DealDetailsScreenBody()

internal class DealDetailsScreenBody : Function4<ColumnScope, DealDetailsViewState, Composer?, Int, Unit> {
    override fun invoke(scope: ColumnScope, viewState: DealDetailsViewState, composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = { DealDetailsBody(viewState) }
        // composer!! throws if the caller passes null. The scope and changed arguments are not
        // used, and the bridge always receives 1.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}

@Composable
private fun DealDetailsBody(viewState: DealDetailsViewState) {
    val body = SwiftlyTextStyle(typography = SwiftlyTypography.BodyRegular, color = LocalSwiftlyColors.current.layoutOnSurface)
    // The scroll state is remembered, so the scroll position survives recomposition. Padding comes
    // after verticalScroll, so the spacing sits inside the scrolled content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(SwiftlySpacing.medium)) {
        SwiftlyText(viewState.headlineMessage, style = body)
        val deal = viewState.deal
        // While deal.skeleton is true, the flag, label, title and subtitle are all left out. The
        // headline message and the footer still show.
        if (!deal.skeleton) {
            // No flag is drawn when deal.flag is null.
            deal.flag?.let { SwiftlyFlag(it) }
            SwiftlyText(deal.labelText, style = body)
            SwiftlyText(deal.titleText, style = SwiftlyTextStyle(typography = SwiftlyTypography.TitleBold, color = LocalSwiftlyColors.current.layoutOnSurface))
            SwiftlyText(deal.subtitleText, style = body)
        }
        SwiftlyHeadline(viewState.footerTitle)
        SwiftlyText(viewState.footerContent, style = body)
    }
}
