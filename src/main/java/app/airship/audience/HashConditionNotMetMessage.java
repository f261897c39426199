/*
 * Produces, only when invoked, the message reporting that an AudienceSelector's hash condition
 * failed, with the selector's string form appended.
 */
package app.airship.audience;

import com.urbanairship.audience.AudienceSelector;

import kotlin.jvm.functions.Function0;

public final class HashConditionNotMetMessage implements Function0 {
    public final AudienceSelector audienceSelector;

    public HashConditionNotMetMessage(AudienceSelector audienceSelector) {
        this.audienceSelector = audienceSelector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Hash condition not met for audience: " + this.audienceSelector;
    }
}
