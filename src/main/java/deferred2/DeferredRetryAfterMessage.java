/*
 * Builds a log message lazily, so the string is assembled only when invoke is called. The message
 * names the unresolved deferred URI, its status code and the retry delay.
 */
package deferred2;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class DeferredRetryAfterMessage implements Function0 {

    public final Integer statusCode;
    public final Uri uri;
    public final long retryDelay;

    public DeferredRetryAfterMessage(Uri uri, Integer statusCode, long retryDelay) {
        this.uri = uri;
        this.statusCode = statusCode;
        this.retryDelay = retryDelay;
    }

    @Override
    public final Object invoke() {
        // With status code 503 and a delay of 30 the result ends "with status code: 503. Retry
        // after 30."; a null status code appears as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("Failed to resolve deferred: ");
        builder.append(this.uri);
        builder.append(" with status code: ");
        builder.append(this.statusCode);
        builder.append(". Retry after ");
        builder.append(this.retryDelay);
        builder.append('.');
        return builder.toString();
    }
}
