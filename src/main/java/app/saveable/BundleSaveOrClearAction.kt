@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.saveable

import android.os.Bundle
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.core.os.bundleOf
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/** Saves registry state into a bundle, or reports a search bar clear click, chosen by [kind]. */
public class BundleSaveOrClearAction(private val target: Any, private val kind: Int) : () -> Any? {

	public override fun invoke(): Any? =
		when (kind) {
			0 -> bundleOf().let { bundle: Bundle ->
				(target as SaveableStateRegistryWrapper).controller.performSave(bundle)
				// An empty bundle becomes null, so nothing is stored when no state was saved.
				if (bundle.isEmpty) null else bundle
			}
			else -> (target as SwiftlySearchBarViewState).let { viewState: SwiftlySearchBarViewState ->
				viewState.onClearTextIconClicked?.invoke(viewState.id)
				// The clear listener is optional. When it is absent, nothing happens.
				Unit
			}
		}
}
