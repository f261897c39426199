/*
 * Turns a three-string callback into a console print. invoke hands its arguments to onImpression
 * and returns Unit.INSTANCE, as the Kotlin Function3 contract requires.
 */
package app.samples;

import app.text.format.StringJoiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AdImpressionEventLogger implements Function3<String, String, String, Unit> {
    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(String adImpressionId, String slotId, String eventData) {
        onImpression(adImpressionId, slotId, eventData);
        return Unit.INSTANCE;
    }

    public final void onImpression(String adImpressionId, String slotId, String eventData) {
        // Prints what StringJoiner.concat builds from the id, two fixed labels and the id again.
        System.out.println((Object) StringJoiner.concat(adImpressionId, "adImpressionId", "onImpressionEvent ", adImpressionId));
    }
}
