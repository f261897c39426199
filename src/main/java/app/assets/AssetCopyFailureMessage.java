/*
 * Builds the log message for a failed asset copy only when invoked. Both Uris are joined through
 * string concatenation, so a null Uri prints as "null".
 */
package app.assets;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class AssetCopyFailureMessage implements Function0 {
    public final Uri source;
    public final Uri destination;

    public AssetCopyFailureMessage(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Failed to copy asset file from '" + this.source + "' to '" + this.destination + "'";
    }
}
