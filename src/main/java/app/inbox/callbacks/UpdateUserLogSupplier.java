/*
 * Builds the log line for a user update lazily; the JSON payload is turned into text only when
 * invoke runs.
 */
package app.inbox.callbacks;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class UpdateUserLogSupplier implements Function0 {
    public final JsonMap payload;

    public UpdateUserLogSupplier(JsonMap jsonMap) {
        this.payload = jsonMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Updating user with payload: " + this.payload;
    }
}
