package app.lambdas3

import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.net.client.KtorRequestBuilderAdapter

/**
 * For kind 0, value is an ArrayList and input a request builder; otherwise value is the view model
 * and input the clicked component's String.
 */
class ComponentClickHandler(
    val `value`: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(input: Any?) {
    // kind 0 sets a request body; any other kind forwards a component click to the view model
    when (kind) {
      0 -> (input as KtorRequestBuilderAdapter).setBody(`value` as ArrayList<*>)
      else -> (`value` as ComponentLibraryHomeViewModel)
          .onIntent(ComponentLibraryHomeIntent.OnComponentClicked(input as String))
    }
  }
}
