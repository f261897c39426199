/*
 * Copies an AdsModelState with the arguments carried by an OnAdRefreshed intent and clears the
 * search term to null; any other intent subtype fails the cast.
 */
package app.cashback.suppliers

import com.caltano.platform.presentation.ads.AdsIntent
import com.caltano.platform.presentation.ads.AdsModelState

public class AdsRefreshedReducer(
    private val intent: AdsIntent,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return (p1 as AdsModelState).copy(
            adsArguments = (intent as AdsIntent.OnAdRefreshed).adsArguments,
            adSearchTerm = null as String?,
        )
    }
}
