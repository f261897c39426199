/*
 * Builds, only when invoked, the error text for a JsonMap that failed to parse as an AudienceHash,
 * appending the map's string form.
 */
package app.airship.audience;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class AudienceHashParseErrorMessage implements Function0 {
    public final JsonMap jsonMap;

    public AudienceHashParseErrorMessage(JsonMap jsonMap) {
        this.jsonMap = jsonMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "failed to parse AudienceHash from json " + this.jsonMap;
    }
}
