/*
 * Builds one of two log messages lazily from a JSON-serializable payload. The selector chooses the
 * message and also the concrete type the payload is cast to.
 */
package app.inbox.callbacks;

import app.logging.StringConcat3;

import com.urbanairship.automation.engine.PreparedScheduleInfo;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonSerializable;

import kotlin.jvm.functions.Function0;

public final class PreparedScheduleSupplier implements Function0 {
    public final int variant;

    /**
     * Declared as JsonSerializable, but invoke casts it to JsonMap for variant 0 and to
     * PreparedScheduleInfo otherwise. A mismatched payload throws ClassCastException when invoke
     * runs.
     */
    public final JsonSerializable payload;

    public PreparedScheduleSupplier(JsonSerializable jsonSerializable, int variant) {
        this.variant = variant;
        this.payload = jsonSerializable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        JsonSerializable jsonSerializable = this.payload;
        switch (variant) {
            case 0:
                return "MessageEntity - Message is missing an ID: " + ((JsonMap) jsonSerializable);
            default:
                // Any selector other than 0 reaches this branch, including negatives.
                return StringConcat3.concat3("Schedule ", ((PreparedScheduleInfo) jsonSerializable).a, " display adapter not ready");
        }
    }
}
