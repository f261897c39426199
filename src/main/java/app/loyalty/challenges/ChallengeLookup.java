package app.loyalty.challenges;

import com.caltano.platform.domain.loyalty.models.challenges.Challenge;

import kotlin.jvm.functions.Function1;

public final class ChallengeLookup implements Function1 {
    public final Challenge challenge;

    public ChallengeLookup(Challenge challenge) {
        this.challenge = challenge;
    }

    // Ignores the given challenge and always yields the captured one.
    @Override
    public Object invoke(Object value) {
        // The cast still runs: null passes it, but a non-Challenge argument throws
        // ClassCastException.
        Challenge challenge = (Challenge) value;
        return this.challenge;
    }
}
