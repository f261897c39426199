/*
 * Returns a copy of an AdsModelState with both the ads arguments and the search term replaced by
 * the captured values; a null query clears the term.
 */
package app.cashback.suppliers

import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsModelState

public class AdsArgumentsReducer(
    private val arguments: AdsArguments,
    private val query: String?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return (p1 as AdsModelState).copy(
            adsArguments = arguments,
            adSearchTerm = query,
        )
    }
}
