/*
 * Reads one listing field from a message's map field when invoked.
 */
package app.inbox.callbacks;

import com.urbanairship.messagecenter.Message;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ListingFieldSupplier implements Function0 {
    public final Message message;

    public ListingFieldSupplier(Message message) {
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // If the map field is null, invoke returns null instead of throwing. A missing key also
        // gives null, because Map.get returns null for it.
        Map map = this.message.g;
        if (map != null) {
            return (String) map.get("com.urbanairship.listing.field1");
        }
        return null;
    }
}
