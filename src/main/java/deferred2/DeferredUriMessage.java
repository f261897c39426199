/*
 * Lazily builds a failure message naming the deferred URI; a null URI prints as "null".
 */
package deferred2;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class DeferredUriMessage implements Function0 {

    public final Uri uri;

    public DeferredUriMessage(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        return "Failed to resolve deferred: " + this.uri;
    }
}
