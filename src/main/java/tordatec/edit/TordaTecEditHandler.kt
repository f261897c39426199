/*
 * Edit callback bound to one route entry: each call forwards the new text to the view model as an
 * edited intent keyed by that entry's route.
 */
package tordatec.edit

import com.caltano.platform.feature.routinglinktool.alllinks.DefaultTordaTecToolViewLinksViewModel
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksIntent
import com.caltano.platform.framework.config.tordatec.ScreenRoute

internal class TordaTecEditHandler(
    private val viewModel: DefaultTordaTecToolViewLinksViewModel,
    private val entry: Map.Entry<ScreenRoute, String>
) : (String) -> Unit {
    /**
     * The entry's stored string is ignored. The caller's value goes through unchanged, including
     * an empty one.
     */
    override fun invoke(value: String) {
        viewModel.onIntent(
            TordaTecToolViewLinksIntent.OnTordaTecEdited(entry.key, value)
        )
    }
}
