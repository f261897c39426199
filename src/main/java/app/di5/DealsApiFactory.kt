/*
 * Works as a Koin factory function. Kind 0 builds a `DefaultDealsApi` on top of a `DealRoutesApi`
 * resolved from the `Scope`. Any other kind wraps a resolved `VideoPlayerViewModel` in its Android
 * view model.
 */
package app.di5

import com.caltano.platform.feature.deals.data.DefaultDealsApi
import com.caltano.platform.swiftlyservice.loyalty.api.DealRoutesApi
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidVideoPlayerViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerViewModel
import org.koin.core.scope.Scope

class DealsApiFactory(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? = when (kind) {
        0 -> {
            // This fails unless a `DealRoutesApi` definition can be resolved in the same scope.
            DefaultDealsApi(
                dealsApi = (firstArg as Scope).get(
                    qualifier = null,
                    clazz = DealRoutesApi::class,
                    parameters = null
                )
            )
        }

        else -> {
            // The second argument is never read in either branch.
            AndroidVideoPlayerViewModel(
                (firstArg as Scope).get(
                    qualifier = null,
                    clazz = VideoPlayerViewModel::class,
                    parameters = null
                )
            )
        }
    }
}
