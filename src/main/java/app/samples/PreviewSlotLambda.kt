/*
 * Serves two preview slot bodies from one class, chosen by the variant fixed at construction.
 * Variant 0 casts the scope to LazyItemScope and draws a banner image with trailing spacing. Any
 * other value casts it to ColumnScope and draws a shimmer skeleton. The cast in invoke ties the
 * variant to the caller's scope type, so passing the wrong scope throws ClassCastException. Both
 * bodies are private extension composables reached only through invoke.
 */
package app.samples

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.bannerimage.SwiftlyBannerImage
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.BannerImageSizeRatio
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.util.testTag.TestTag

/**
 * Composable slot bodies selected by [variant].
 *
 * - [ItemContent] (variant 0): LazyItemScope — a 3:1 banner image followed by a spacer.
 * - [ColumnContent] (any other variant): ColumnScope — hidden button + shimmer overlay (skeleton placeholder).
 */
internal class PreviewSlotLambda(private val variant: Int) {
  @Composable
  operator fun invoke(scope: Any) {
    // Only 0 selects the banner; negative and larger values all fall into else.
    when (variant) {
      0 -> (scope as LazyItemScope).ItemContent()
      else -> (scope as ColumnScope).ColumnContent()
    }
  }

  @Composable
  private fun LazyItemScope.ItemContent() {
    // Rounded corners and the 3:1 ratio fix the banner's shape; the image comes from a semantic
    // source, not a URL.
    SwiftlyBannerImage(
      state = SwiftlyBannerImageViewState(
        imageSource = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyProductImage),
        sizeRatio = BannerImageSizeRatio.ThreeToOne,
        withRoundedCorners = true,
      ),
    )
    // Adds itemSpacing below the banner so stacked items stay apart.
    Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
  }

  @Composable
  private fun ColumnScope.ColumnContent() {
    // The outer Box takes its size from the button, which lets the shimmer Box below copy those
    // bounds.
    Box {
      // Alpha 0 hides the button but keeps it in layout, giving the skeleton the exact size of a
      // short tertiary button.
      SwiftlyButton(
        modifier = Modifier
          .alpha(0f)
          .testTag(TestTag.Skeleton),
        state = SwiftlyButtonViewState(
          content = SwiftlyButtonContent.Text(text = "Hidden"),
          style = SwiftlyButtonStyle.Tertiary,
          state = SwiftlyButtonState.Active,
          height = SwiftlyButtonHeight.Short,
        ),
      )
      // matchParentSize makes this overlay follow the button's bounds instead of enlarging the
      // Box; corners are rounded to the standard radius before the shimmer, and it shares the
      // Skeleton test tag with the button.
      Box(
        modifier = Modifier
          .matchParentSize()
          .roundedCorners(radius = SwiftlyRadius.radiusStandard.dp)
          .backgroundShimmer()
          .testTag(TestTag.Skeleton),
      )
    }
  }
}
