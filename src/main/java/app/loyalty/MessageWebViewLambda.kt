/*
 * Selector 1 builds a MessageWebView from a Context, and 2 returns a shopper account's attributes.
 * Selectors 0 and 3 cast to String and return Unit. Any other selector builds a skeleton row keyed
 * by the string.
 */
package app.loyalty

import android.content.Context
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.urbanairship.messagecenter.ui.widget.MessageWebView

// The selector picks which of the grouped lambdas runs.
val MessageWebViewLambda = { kind: Int ->
    { value: Any? ->
        when (kind) {
            0 -> {
                value as String
                Unit
            }
            // Each call creates a new view.
            1 -> MessageWebView(value as Context)
            2 -> (value as ShopperAccount).attributes
            3 -> {
                value as String
                Unit
            }
            else -> SwiftlyRowViewState.Skeleton(id = value as String)
        }
    }
}
