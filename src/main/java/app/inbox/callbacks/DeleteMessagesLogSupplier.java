/*
 * Builds the log line for deleting inbox messages lazily, so the JSON payload becomes text only
 * when invoke is called.
 */
package app.inbox.callbacks;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class DeleteMessagesLogSupplier implements Function0 {
    public final JsonMap payload;

    public DeleteMessagesLogSupplier(JsonMap jsonMap) {
        this.payload = jsonMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Deleting inbox messages with payload: " + this.payload;
    }
}
