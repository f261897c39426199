/*
 * Builds the message for an AudienceHash whose device property cannot be found. It joins a fixed
 * prefix with the value reached through the hash's b.a fields.
 */
package app.airship.audience;

import com.urbanairship.audience.AudienceHash;

import app.logging.StringConcat2;

import kotlin.jvm.functions.Function0;

public final class MissingDevicePropertyMessage implements Function0 {
    public final AudienceHash audienceHash;

    public MissingDevicePropertyMessage(AudienceHash audienceHash) {
        this.audienceHash = audienceHash;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return StringConcat2.concat2("can't find device property ", this.audienceHash.b.a);
    }
}
