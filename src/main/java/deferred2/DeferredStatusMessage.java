/*
 * Lazily builds a message that a deferred URI failed with the given status code and will be
 * retried; a null status code prints as "null".
 */
package deferred2;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class DeferredStatusMessage implements Function0 {

    public final Integer statusCode;
    public final Uri uri;

    public DeferredStatusMessage(Uri uri, Integer statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }

    @Override
    public final Object invoke() {
        return "Failed to resolve deferred: " + this.uri + " with status code: " +
                this.statusCode + ". Will retry.";
    }
}
