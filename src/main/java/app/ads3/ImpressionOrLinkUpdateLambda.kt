package app.ads3

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.xandr.model.BannerAd

/**
 * Two lambdas sharing one class, selected by [kind]:
 * 0 forwards an impression id with the banner's placement id to a callback,
 * any other value stores the given string in the captured OneLink of the routing link settings.
 */
class ImpressionOrLinkUpdateLambda(
    val kind: Int,
    val captured: Any,
    val extra: Any,
) : (Any?) -> Any? {
    /**
     * Inputs are cast unchecked, so a kind paired with the wrong captured or extra types throws
     * here.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = captured as (String, String) -> Unit
                val bannerAd = extra as BannerAd
                // The impression id comes first and the placement id second, the reverse of the
                // banner handlers.
                callback(arg as String, bannerAd.placementId)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val currentState = captured as MutableState<TordaTecSettingsState>
                val linkType = extra as LinkType.OneLink
                // The base is the captured OneLink, not the one now in state, so later edits to
                // its other fields are overwritten.
                currentState.value = currentState.value.copy(
                    linkType = linkType.copy(templateId = arg as String)
                )
                return Unit
            }
        }
    }
}
