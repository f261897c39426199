/*
 * On each invoke, supplies a message about a payload that lacks its message ID, built from the
 * JsonValue passed at construction and held until then.
 */
package app.inbox.callbacks;

import com.urbanairship.json.JsonValue;

import airship.actions.registry.JsonStrings;

import kotlin.jvm.functions.Function0;

public final class InvalidMessagePayloadSupplier implements Function0 {
    public final JsonValue payload;

    public InvalidMessagePayloadSupplier(JsonValue payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        return JsonStrings.concat("InboxJobHandler - Invalid message payload, missing message ID: ", this.payload);
    }
}
