/*
 * Detail content is HTML text or an untyped, possibly null object; being sealed, a when needs only
 * both cases.
 */
package com.caltano.platform.feature.inbox.models

public sealed class MessageDetailsContent {

    public data class RawHtml(
        val htmlContent: String,
    ) : MessageDetailsContent()

    public data class RawObject(
        val message: Any?,
    ) : MessageDetailsContent()
}
