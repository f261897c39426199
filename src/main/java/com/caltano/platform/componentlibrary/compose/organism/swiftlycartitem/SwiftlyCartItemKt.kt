/*
 * Draws one shopping-cart row in Compose: the product image on the left, then a column with the
 * title, the price block and a quantity stepper, and a divider under the row. SwiftlyCartItem is
 * the entry point; it picks a row modifier from the state's skeleton flag and hands the state's
 * sub-states to the private Image and Description composables. Description in turn calls Title,
 * CartPrice and Stepper, and CartPrice decides from discountPrice whether the list price is shown
 * struck through next to a discount or on its own. The closing functions pass each private part
 * through JavaComposeBridge.invoke with the caller's composer and changed flags.
 */
@file:JvmName("SwiftlyCartItemKt")

package com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDivider
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepper
import com.caltano.platform.componentlibrary.compose.util.foregroundShimmer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Right-aligned price block whose layout hinges on discountPrice. With discountPrice "$3" and
 * totalListPrice "$4", the row shows "$3" in bold accent beside "$4" struck through, and the
 * branch further down is skipped. With discountPrice null, the row stays empty and "$4" is drawn
 * below it in plain bold.
 */
@Composable private fun CartPrice(template: SwiftlyCartItemViewState.PriceTemplate) {
  Column(
    verticalArrangement = Arrangement.spacedBy(0.dp),
    horizontalAlignment = Alignment.End
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
      verticalAlignment = Alignment.Bottom
    ) {
      template.discountPrice?.let { discountPrice ->
        SwiftlyText(
          text = discountPrice,
          modifier = Modifier.testTag(TestTag.SwiftlyCartItemSwiftlyTextDiscountPrice),
          style = SwiftlyTextStyle(
            typography = SwiftlyTypography.TitleBold,
            color = LocalSwiftlyColors.current.accentsAccent
          ),
          textAlignValue = TextAlign.Right
        )
        // The list price sits inside the let so that it is only struck through when a discounted
        // price sits next to it.
        SwiftlyText(
          text = template.totalListPrice,
          modifier = Modifier.testTag(TestTag.SwiftlyCartItemSwiftlyTextPrice),
          style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegularStrikeThrough,
            color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
          ),
          textAlignValue = TextAlign.Right
        )
      }
    }
    // This is the exact complement of the let above, so the list price is drawn once in either
    // case; both texts carry the same Price test tag, so a test finds it whichever branch ran.
    if (template.discountPrice == null) {
      SwiftlyText(
        text = template.totalListPrice,
        modifier = Modifier.testTag(TestTag.SwiftlyCartItemSwiftlyTextPrice),
        style = SwiftlyTextStyle(
          typography = SwiftlyTypography.TitleBold,
          color = LocalSwiftlyColors.current.layoutOnSurface
        ),
        textAlignValue = TextAlign.Right
      )
    }
    // The discount title and savings lines each depend only on their own field, so either can
    // appear with or without a discounted price.
    template.discountTitle?.let { discountTitle ->
      SwiftlyText(
        text = discountTitle,
        modifier = Modifier.testTag(TestTag.SwiftlyCartItemSwiftlyTextDiscountTitle),
        style = SwiftlyTextStyle(
          typography = SwiftlyTypography.CaptionBold,
          color = LocalSwiftlyColors.current.accentsAccent
        ),
        textAlignValue = TextAlign.Right
      )
    }
    template.savings?.let { savings ->
      SwiftlyText(
        text = savings,
        modifier = Modifier.testTag(TestTag.SwiftlyCartItemSwiftlyTextSavings),
        style = SwiftlyTextStyle(
          typography = SwiftlyTypography.FootnoteRegular,
          color = LocalSwiftlyColors.current.accentsAccent
        ),
        textAlignValue = TextAlign.Right
      )
    }
  }
}

/**
 * The title goes top-left; price and stepper share an inner column that is right-aligned and
 * spaced by the small spacing.
 */
@Composable private fun Description(state: SwiftlyCartItemViewState) {
  Column(
    modifier = Modifier.fillMaxWidth(fraction = 1f),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Title(
      modifier = Modifier.testTag(TestTag.SwiftlyCartItemTitle),
      text = state.cartTitle
    )
    Column(
      modifier = Modifier.fillMaxWidth(fraction = 1f),
      verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
      horizontalAlignment = Alignment.End
    ) {
      CartPrice(template = state.priceTemplate)
      Stepper(state = state.stepperViewState)
    }
  }
}

@Composable private fun Image(state: SwiftlyImageViewState) {
  SwiftlyImage(
    state = state,
    modifier = Modifier.testTag(TestTag.SwiftlyCartItemProductImage)
  )
}

/**
 * A fixed 160dp width keeps the stepper the same size whatever the width of the text above it.
 */
@Composable private fun Stepper(state: SwiftlyStepperViewState) {
  SwiftlyStepper(
    state = state,
    modifier = Modifier.width(160.dp)
  )
}

@Composable fun SwiftlyCartItem(
  state: SwiftlyCartItemViewState,
  modifier: Modifier = Modifier
) {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier
  ) {
    // The same value serves as the vertical padding of the row and as the gap between image and
    // description.
    val backgroundPadding = SwiftlySpacing.small
    // A skeleton item only shimmers; a loaded item gets a background and reacts to taps.
    val backgroundModifier = if (state.skeleton == true) {
      // Only an exact true selects the skeleton branch, which has no clickable, so taps are
      // ignored while loading. In the loaded branch the background comes before the padding and
      // fills the whole width, while clickable comes after the padding, so its hit area is the
      // inset region. remember(state) keeps one click lambda until the state changes; a null
      // tapAction still leaves the row clickable but does nothing.
      Modifier
        .foregroundShimmer()
        .fillMaxWidth(fraction = 1f)
        .padding(horizontal = SwiftlySpacing.large, vertical = backgroundPadding)
    } else Modifier
        .background(color = LocalSwiftlyColors.current.layoutSurfaceHigh, shape = RectangleShape)
        .fillMaxWidth(fraction = 1f)
        .padding(horizontal = SwiftlySpacing.large, vertical = backgroundPadding)
        .clickable(
          onClick = remember(state) { { state.tapAction?.invoke() } }
        )
    Row(
      horizontalArrangement = Arrangement.spacedBy(backgroundPadding),
      verticalAlignment = Alignment.Top,
      modifier = backgroundModifier
    ) {
      Image(state = state.imageViewState)
      // The image is measured first, so the full-width Description takes only the width left over
      // after the image and the gap.
      Description(state
      )
    }
    // The divider is outside the padded row, so it spans the full width of the column rather than
    // the inset content.
    SwiftlyDivider(state = state.dividerViewState, height = 0.dp)
  }
}

/**
 * The text is capped at two lines; minLines 0 lets a blank title take no height.
 */
@Composable private fun Title(modifier: Modifier, text: String) {
  SwiftlyText(
    text = text,
    modifier = modifier,
    style = SwiftlyTextStyle(
      typography = SwiftlyTypography.CaptionMedium,
      color = LocalSwiftlyColors.current.layoutOnSurface
    ),
    textAlignValue = TextAlign.Left,
    maxLines = 2,
    minLines = 0
  )
}

/** Java-callable forms of the item's parts for their restart lambdas: the changed flags and composer first. */
fun cartItemImageContent(changed: Int, composer: androidx.compose.runtime.Composer, image: SwiftlyImageViewState): Any = JavaComposeBridge.invoke({ Image(image) }, composer, changed)

/**
 * Unlike the path through Description, which supplies the title test tag itself, this wrapper
 * passes the caller's modifier straight to Title.
 */
fun cartItemNameContent(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, name: String): Any = JavaComposeBridge.invoke({ Title(modifier, name) }, composer, changed)

fun cartItemPriceContent(changed: Int, composer: androidx.compose.runtime.Composer, template: SwiftlyCartItemViewState.PriceTemplate): Any = JavaComposeBridge.invoke({ CartPrice(template) }, composer, changed)

/**
 * This wraps Description, so it composes title, price and stepper but not the image, background or
 * divider.
 */
fun cartItemContent(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyCartItemViewState): Any = JavaComposeBridge.invoke({ Description(state) }, composer, changed)

fun cartItemStepperContent(changed: Int, composer: androidx.compose.runtime.Composer, stepper: SwiftlyStepperViewState): Any = JavaComposeBridge.invoke({ Stepper(stepper) }, composer, changed)
