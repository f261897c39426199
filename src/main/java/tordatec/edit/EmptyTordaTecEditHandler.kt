/*
 * Edit callback for one route entry that ignores the text it receives and sends the view model an
 * edited intent with an empty string for that entry's route.
 */
package tordatec.edit

import com.caltano.platform.feature.routinglinktool.alllinks.DefaultTordaTecToolViewLinksViewModel
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksIntent
import com.caltano.platform.framework.config.tordatec.ScreenRoute

internal class EmptyTordaTecEditHandler(
    private val viewModel: DefaultTordaTecToolViewLinksViewModel,
    private val entry: Map.Entry<ScreenRoute, String>
) : (String) -> Unit {
    /**
     * The incoming value is dropped, and the entry's own String value is not used either; only the
     * entry's key reaches the intent.
     */
    override fun invoke(value: String) {
        viewModel.onIntent(
            TordaTecToolViewLinksIntent.OnTordaTecEdited(entry.key, "")
        )
    }
}
