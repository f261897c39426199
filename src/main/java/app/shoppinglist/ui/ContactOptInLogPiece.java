package app.shoppinglist.ui;

import com.urbanairship.http.Request;
import com.urbanairship.json.JsonSerializable;

import kotlin.jvm.functions.Function0;

/**
 * The branch split out of KeyboardDismissAction (every kind but 0): a copy of a log-message lambda
 * inside Airship's contact channel, whose request class the Airship stand-in doesn't have. Left out
 * of the build.
 */
public final class ContactOptInLogPiece implements Function0 {
    public final Object first;
    public final Object second;

    public ContactOptInLogPiece(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
                {
                    // Other kinds read first and second as payload and request, and return the
                    // message text instead of Unit.
                    JsonSerializable payload = (JsonSerializable) first;
                    Request request = (Request) second;
                    return "Resending opt-in for contact channel with payload " + payload + " request: " + request;
                }
    }
}
