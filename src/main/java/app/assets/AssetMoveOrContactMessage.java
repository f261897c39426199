/*
 * Produces one of two log messages on invoke, chosen by kind: a moved-asset message from two Uris,
 * or a contact-identification message from a channel string and a Request.
 */
package app.assets;

import android.net.Uri;

import com.urbanairship.http.Request;

import kotlin.jvm.functions.Function0;

public final class AssetMoveOrContactMessage implements Function0 {
    public final int kind;
    public final Comparable first;
    public final Object second;

    public AssetMoveOrContactMessage(Comparable first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 casts both fields to Uri. Every other kind casts first to String and second to
        // Request, so kind and field types must match.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) this.first;
                Uri uri2 = (Uri) this.second;
                return "Moved asset file from '" + uri + "' to '" + uri2 + "'";
            default:
                return "Identifying contact for channel " + ((String) this.first) + " request: " + ((Request) this.second);
        }
    }
}
