/*
 * Lazily builds a message that a deferred URI failed with the given status code and will be
 * retried; string concatenation prints a null status code as "null".
 */
package deferred2;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class DeferredStatusRetryMessage implements Function0 {

    public final Uri uri;
    public final Integer statusCode;

    public DeferredStatusRetryMessage(Uri uri, Integer statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }

    @Override
    public final Object invoke() {
        return "Failed to resolve deferred: " + this.uri + " with status code: " +
                this.statusCode + ". Will retry.";
    }
}
