/*
 * Builds the log line for a mark-read request only when invoke runs, so the JSON payload is turned
 * into text only when the message is needed.
 */
package app.inbox.callbacks;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class MarkReadLogSupplier implements Function0 {
    public final JsonMap payload;

    public MarkReadLogSupplier(JsonMap jsonMap) {
        this.payload = jsonMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Marking inbox messages read request with payload: " + this.payload;
    }
}
