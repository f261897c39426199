/*
 * Builds the Compose content for a loyalty screen from its view state, as an untyped value that
 * callers cast back. A MiroLor state yields a single full-width image item. A no-loyalty-card
 * state yields a scrolling column that stacks the image, a continue-without-account headline and
 * subtitle, a physical card headline, a store address and an about-loyalty button. Each element
 * reads its view state from the captured screen state and carries its own test tag.
 */
package app.mirolor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * The returned lambda's type depends on the state. MiroLorViewState gets a LazyItemScope
 * item, NoLoyaltyCardViewState gets a slot that takes PaddingValues, and anything else gets null.
 * Callers must cast to the matching type.
 */
internal fun loyaltyScreenItemRenderer(screenState: ScreenViewState<*>): Any? =
  when (screenState) {
    is MiroLorViewState -> {
      // The explicit type on the local value fixes the lambda as a LazyItemScope extension before
      // it is returned as Any?.
      val imageItem: @Composable LazyItemScope.() -> Unit = {
        SwiftlyFullWidthImage(
          screenState.image,
          Modifier.fillMaxWidth().testTag(TestTag.MiroLorImage),
        )
      }
      imageItem
    }

    is NoLoyaltyCardViewState -> {
      // The caller's padding comes after verticalScroll, so it pads the scrolled content rather
      // than the viewport; a further medium top inset and twice the large spacing at the bottom
      // follow.
      val content: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
          Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(padding)
            .padding(
              top = SwiftlySpacing.medium,
              bottom = SwiftlySpacing.large * 2,
            ),
        ) {
          // This uses the same test tag as the MiroLorViewState image, so that tag alone
          // cannot tell the two screens apart.
          SwiftlyFullWidthImage(
            screenState.image,
            Modifier.fillMaxWidth().testTag(TestTag.MiroLorImage),
          )

          // The headlines and the address item take only top spacing and span the full width, so
          // they line up with the column edge.
          SwiftlyHeadline(
            state = screenState.continueWithoutAccountTitle,
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(
                  top = SwiftlySpacing.medium,
                ).testTag(TestTag.NoLoyaltyCardContinueWithoutAccountTitle),
          )

          // Unlike the headlines, the subtitle is inset at start and end, and its bottom padding
          // spaces it from the next headline.
          SwiftlyText(
            viewState = screenState.continueWithoutAccountSubtitle,
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(
                  start = SwiftlySpacing.medium,
                  end = SwiftlySpacing.medium,
                  bottom = SwiftlySpacing.medium,
                ).testTag(
                  TestTag.NoLoyaltyCardContinueWithoutAccountSubtitle,
                ),
          )

          // Starts the second group, which the store address and the button follow.
          SwiftlyHeadline(
            state = screenState.getAPhysicalCardTitle,
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(
                  top = SwiftlySpacing.medium,
                ).testTag(TestTag.NoLoyaltyCardGetAPhysicalCard),
          )

          // The address comes straight from storeAddress, with no formatting here.
          SwiftlyAddressItem(
            state = screenState.storeAddress,
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(
                  top = SwiftlySpacing.medium,
                ).testTag(TestTag.NoLoyaltyCardStoreAddress),
          )

          // Only the button takes medium padding on all four sides.
          SwiftlyButton(
            state = screenState.aboutLoyaltyButton,
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.medium)
                .testTag(TestTag.NoLoyaltyCardAboutLoyaltyButton),
          )
        }
      }
      // Returned as the PaddingValues slot; the column renders only when the caller invokes it
      // with padding.
      content
    }

    else -> null
  }
