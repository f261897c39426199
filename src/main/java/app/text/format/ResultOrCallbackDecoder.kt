/*
 * Decodes the JSON string with the given serializer, then wraps the decoded value, the raw JSON
 * and handler.c.k.c in an EncodedResultOrCallback.
 */
package app.text.format

import app.cash.zipline.internal.bridge.EncodedResultOrCallback
import app.cash.zipline.internal.bridge.OutboundCallHandler
import app.cash.zipline.internal.bridge.ResultOrCallbackSerializer
import app.cash.zipline.internal.decodeFromStringFast

public class ResultOrCallbackDecoder(
    private val handler: OutboundCallHandler,
    private val serializer: ResultOrCallbackSerializer,
    private val json: String,
) : () -> Any? {
    override fun invoke(): Any? {
        val codecNames = handler.c.k.c
        // The collection is cleared before decoding, so the one handed on starts empty ahead of
        // this decode.
        codecNames.clear()

        val resultOrCallback = handler.c.k.a.j.decodeFromStringFast(serializer, json)
        return EncodedResultOrCallback(resultOrCallback, json, codecNames)
    }
}
