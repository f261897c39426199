/*
 * Reads EmbeddedViewManager.b only when invoked and counts the list under viewId, producing the
 * same text as PendingEmbeddedViewCountMessage.
 */
package app.embedded;

import com.urbanairship.embedded.EmbeddedViewManager;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message with the number of pending requests for an embedded view.
 */
public final class PendingEmbeddedViewMessage implements Function0<String> {
    public final String viewId;

    public PendingEmbeddedViewMessage(String viewId) {
        this.viewId = viewId;
    }

    @Override
    public String invoke() {
        LinkedHashMap pending = EmbeddedViewManager.b;
        List list = (List) pending.get(viewId);
        // With no entry, String.valueOf renders the null count as the word null; two queued items
        // read as 2.
        Integer pendingCount = list != null ? Integer.valueOf(list.size()) : null;
        return "Embedded view '" + viewId + "' has " + String.valueOf(pendingCount) + " pending";
    }
}
