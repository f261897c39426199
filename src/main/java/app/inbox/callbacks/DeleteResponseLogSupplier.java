/*
 * Builds the log line for the delete-messages response lazily; string concatenation turns the
 * request result into text only when invoke runs.
 */
package app.inbox.callbacks;

import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;

public final class DeleteResponseLogSupplier implements Function0 {
    public final RequestResult result;

    public DeleteResponseLogSupplier(RequestResult requestResult) {
        this.result = requestResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Delete inbox messages response: " + this.result;
    }
}
