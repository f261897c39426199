/*
 * Produces the log message for an invalid inbox message payload on demand. JsonStrings.concat
 * joins a fixed prefix with the JSON value, and the text is built only when invoke is called.
 */
package app.inbox.callbacks;

import airship.actions.registry.JsonStrings;

import com.urbanairship.json.JsonValue;

import kotlin.jvm.functions.Function0;

public final class InvalidPayloadSupplier implements Function0 {
    public final JsonValue value;

    public InvalidPayloadSupplier(JsonValue jsonValue) {
        this.value = jsonValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return JsonStrings.concat("InboxJobHandler - Invalid message payload: ", this.value);
    }
}
