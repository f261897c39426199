/*
 * Given the callback call, passes the original call to service.c.c.callEnd together with a
 * CallResult built from the stored Result plus callbackCall.d and callbackCall.e.
 */
package app.text.format

import app.cash.zipline.Call
import app.cash.zipline.CallResult
import app.cash.zipline.internal.bridge.InboundService

public class CallEndReporter(
    private val service: InboundService,
    private val call: Call,
    private val result: Result<Any?>,
) : (Call) -> Unit {
    override fun invoke(callbackCall: Call) {
        service.c.c.callEnd(
            call,
            CallResult(
                result,
                callbackCall.d,
                callbackCall.e,
            )
        )
    }
}
