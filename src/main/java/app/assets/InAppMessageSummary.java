/*
 * Builds, on invoke, a log summary for an in-app message from its id, the number of entries in the
 * list and the time between two millisecond stamps.
 */
package app.assets;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class InAppMessageSummary implements Function0 {
    public final String messageId;
    public final List messages;
    public final long endMillis;
    public final long startMillis;

    public InAppMessageSummary(String messageId, List messages, long endMillis, long startMillis) {
        this.messageId = messageId;
        this.messages = messages;
        this.endMillis = endMillis;
        this.startMillis = startMillis;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The size is read when invoke runs, not at construction, so later changes to the list
        // show up in the message.
        int size = this.messages.size();
        // The duration is endMillis minus startMillis, so an end of 1500 and a start of 1200 give
        // 300 with "ms".
        return android.support.v4.media.session.a_2.b(this.endMillis - this.startMillis, "ms",
                androidx.datastore.preferences.protobuf.a_2.a(size, "Inapp message ", this.messageId, ": ", " in "));
    }
}
