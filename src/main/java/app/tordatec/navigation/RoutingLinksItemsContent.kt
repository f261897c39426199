/*
 * Serves as one of two Compose lambdas, chosen by kind, and the meaning of source, model and both
 * arguments depends on that choice. Kind 0 is a lazy-list content block that takes a LazyListScope
 * and the links view state, and emits one row per link text. Any other kind is a composable body
 * that takes a Composer and change flags, and draws a bare input's trailing icon.
 */
package app.tordatec.navigation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUriHandler
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewLinksViewModel
import com.caltano.platform.feature.routinglinktool.alllinks.DefaultTordaTecToolViewLinksViewModel
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksViewState
import com.caltano.platform.feature.routinglinktool.compose.SwiftlyViewRoutingLinksItemContent
import com.caltano.platform.feature.routinglinktool.compose.SwiftlyViewRoutingLinksItemKey
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import identity.welcome.WelcomeTrailingAction

/**
 * Kind 0 adds one list item per routing link, whose edits go to [model]'s view model; any other
 * kind draws the clickable trailing icon of a bare text input.
 */
class RoutingLinksItemsContent(val source: Any, val kind: Int, val model: Any? = null) :
  (Any?, Any?) -> Unit {
  /**
   * Covers the unchecked casts of the icon lambda to (Composer, Int) -> Unit and of
   * WelcomeTrailingAction to () -> Unit.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?) {
    // If kind and the argument types don't match, the casts below throw ClassCastException.
    when (kind) {
      // The URI handler is passed to every item's content as its second argument.
      0 -> (source as AndroidUriHandler).let {
        // The list is copied once, so count and the indexes given to items use the same snapshot;
        // for example, three link texts give count 3 and indexes 0 to 2.
        val links = (p2 as TordaTecToolViewLinksViewState).linkTexts.toList()
        // Requires the Android wrapper whose commonViewModel is the default implementation, or the
        // cast throws.
        val viewModel = (model as AndroidTordaTecToolViewLinksViewModel).commonViewModel as DefaultTordaTecToolViewLinksViewModel
        (p1 as LazyListScope).items(
          count = links.size,
          key = null,
          contentType = SwiftlyViewRoutingLinksItemKey(links),
          itemContent = { index -> SwiftlyViewRoutingLinksItemContent(links, it, viewModel)(this, index) },
        )
      }
      else -> (source as SwiftlyTextInputViewState).let {
        // Here the arguments are the composer and the change flags, so the icon runs as a composable body.
        val trailingIcon: @Composable () -> Unit = {
          val bare = it as SwiftlyTextInputViewState.Bare
          Icon(
            painter = bare.trailingIcon!!.painter(),
            contentDescription = bare.trailingIcon?.name,
            modifier = Modifier.clickableWithRipple(onClick = remember(it) { WelcomeTrailingAction(it, 2) as () -> Unit }),
            tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
          )
        }
        (trailingIcon as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
      }
    }
  }
}
