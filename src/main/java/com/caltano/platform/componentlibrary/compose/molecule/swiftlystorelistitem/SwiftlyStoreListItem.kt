/*
 * Renders one tappable store row: a text column with an optional status title, the store name with
 * an optional my-store icon, the address and an optional hours line, followed by a chevron icon.
 * SwiftlyStoreListItem turns the view state into a clickable, padded modifier and passes the
 * state's fields to StoreListItem, which stacks the private slot composables in a fixed order. The
 * functions at the end expose single slots to Java callers, taking the changed flags and the
 * composer first and returning Any.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.StoreListTimeInfo
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Entry point for callers holding a SwiftlyStoreListItemViewState; the padding is added after
 * clickable, so the padded area is part of the touch target.
 */
@Composable
public fun SwiftlyStoreListItem(
  state: SwiftlyStoreListItemViewState,
  modifier: Modifier,
  onItemClick: ((SwiftlyStoreListItemViewState) -> Unit)?
) {
  // Clicks are only enabled when a click handler is supplied
  val itemModifier = modifier
    .clickable(enabled = onItemClick != null) { onItemClick?.invoke(state) }
    .padding(horizontal = SwiftlySpacing.e, vertical = SwiftlySpacing.d)

  // The whole state, not just these four fields, is handed back to onItemClick.
  StoreListItem(
      timeInfo = state.timeInfo,
      isMyStore = state.isMyStore,
      title = state.title,
      detail = state.detail,
      modifier = itemModifier,
  )
}

/**
 * Takes plain fields instead of the view state, so it has no click handling; the caller's modifier
 * carries the click and the padding.
 */
@Composable
internal fun StoreListItem(
  timeInfo: StoreListTimeInfo?,
  isMyStore: Boolean,
  title: String,
  detail: String,
  modifier: Modifier,
){
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // weight(1f) gives the text column all the width the chevron does not use, which keeps the
    // chevron at the row's end; the end padding keeps the text off it.
    Column(
      modifier = Modifier
        .padding(end = SwiftlySpacing.e)
        .weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // With a null timeInfo, Title and OpeningHours emit nothing, leaving only the name and the
      // address.
      Title(timeInfo)
      Name(isMyStore, title)
      Address(detail)
      OpeningHours(timeInfo)
    }
    Chevron()
  }
}

@Composable
private fun Title(timeInfo: StoreListTimeInfo?) {
  if (timeInfo != null) {
    val textStyle = SwiftlyTypography.SubtitleMedium
    // The when has no else branch, so a new StoreStatus value would fail to compile here until it
    // gets a colour.
    val textColor = when (timeInfo.status) {
      StoreStatus.Open -> LocalSwiftlyColors.current.additionalSuccess
      StoreStatus.Closed -> LocalSwiftlyColors.current.additionalFail
    }
    SwiftlyText(
      text = timeInfo.title,
      style = SwiftlyTextStyle(
        typography = textStyle,
        color = textColor
      ),
      modifier = Modifier.padding(bottom = SwiftlySpacing.b)
        .testTag(TestTag.SwiftlyStoreListItemTitle)
    )
  }
}

@Composable
private fun Name(isMyStore: Boolean, title: String) {
  Row(
    modifier = Modifier.padding(vertical = SwiftlySpacing.b),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // contentDescription is the enum constant's name, and Color.Unspecified draws the painter in
    // its own colours instead of tinting it.
    if (isMyStore) {
      Icon(
        painter = SemanticIcon.MyStore.painter(),
        contentDescription = SemanticIcon.MyStore.name,
        tint = Color.Unspecified,
        modifier = Modifier.padding(end = SwiftlySpacing.b)
          .testTag(TestTag.SwiftlyStoreListItemMyStoreIcon)
      )
    }
    // Long names wrap to two lines at most and then end with an ellipsis.
    SwiftlyText(
      text = title,
      style = SwiftlyTextStyle(
        typography = SwiftlyTypography.BodySemiBold,
        color = LocalSwiftlyColors.current.layoutOnSurface
      ),
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
      modifier = Modifier
        .testTag(TestTag.SwiftlyStoreListItemName)
    )
  }
}

@Composable
private fun Address(detail: String) {
  Row(
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Same two-line ellipsis limit as the name, but with the lighter SubtitleRegular style.
    SwiftlyText(
      text = detail,
      style = SwiftlyTextStyle(
        typography = SwiftlyTypography.SubtitleRegular,
        color = LocalSwiftlyColors.current.layoutOnSurface
      ),
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
      modifier = Modifier
        .testTag(TestTag.SwiftlyStoreListItemAddress)
    )
  }
}

@Composable
private fun OpeningHours(timeInfo: StoreListTimeInfo?) {
  // Shown under the same condition as Title, so the hours line and the status title appear
  // together or not at all.
  if (timeInfo != null) {
    SwiftlyText(
      text = "Hours: 8am - 10pm",
      style = SwiftlyTextStyle(
        typography = SwiftlyTypography.SubtitleRegular,
        color = LocalSwiftlyColors.current.layoutOnSurface
      ),
      modifier = Modifier.padding(
        top = SwiftlySpacing.b
      )
        .testTag(TestTag.SwiftlyStoreListItemOpeningHours)
    )
  }
}

@Composable
private fun Chevron() {
  // Unlike the my-store icon, this icon takes its tint from the theme's accentsPrimary colour.
  Icon(
    painter = SemanticIcon.ArrowRight.painter(),
    contentDescription = SemanticIcon.ArrowRight.name,
    tint = LocalSwiftlyColors.current.accentsPrimary,
    modifier = Modifier.testTag(TestTag.SwiftlyStoreListItemChevron)
  )
}

/** Java-callable forms of the slots' composables for their restart lambdas: the changed flags and composer first. */
fun invokeChevron(changed: Int, composer: androidx.compose.runtime.Composer): Any = JavaComposeBridge.invoke({ Chevron() }, composer, changed)

/**
 * Wraps the name slot in a lambda and passes it, with the composer and the changed flags, to
 * JavaComposeBridge.invoke.
 */
fun invokeName(changed: Int, composer: androidx.compose.runtime.Composer, isMyStore: Boolean, title: String): Any = JavaComposeBridge.invoke({ Name(isMyStore, title) }, composer, changed)

/**
 * Goes through invokeSlot rather than JavaComposeBridge, as does every function below it.
 */
fun invokeTitle(changed: Int, composer: androidx.compose.runtime.Composer, timeInfo: StoreListTimeInfo?): Any = invokeSlot(changed, composer) { Title(timeInfo) }

/**
 * Calls content directly as a function of the composer and the changed flags, so the caller's
 * composer and flags reach the slot unchanged.
 */
private fun invokeSlot(changed: Int, composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit): Any {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    // Unit is returned so every form has the same Any result as the bridge-based forms.
    return Unit
}

// The same forms under the names the product core's Java restart lambdas (ixmetor/lambdas) call them by.
internal fun a(changed: Int, composer: androidx.compose.runtime.Composer, timeInfo: StoreListTimeInfo?): Any = invokeSlot(changed, composer) { OpeningHours(timeInfo) }

/**
 * Address slot form; it takes only the detail string because Address needs nothing else.
 */
internal fun d(changed: Int, composer: androidx.compose.runtime.Composer, detail: String): Any = invokeSlot(changed, composer) { Address(detail) }
