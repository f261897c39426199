/*
 * Returns a value picked by the variant fixed at construction: a row icon serializer for 0, a
 * challenge reward message serializer for 1, and an attribute-edit object built from the current
 * Airship channel and its clock for any other number. Nothing is cached, so each call fetches or
 * builds its value again.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;
import com.urbanairship.Airship;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.AirshipChannel$editAttributes$1;
import com.urbanairship.util.Clock;

import kotlin.jvm.functions.Function0;

public final class CashbackRowChallengeSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public CashbackRowChallengeSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.CashbackHistory.iconSerializer();
            case 1:
                return SwiftlyChallengeRewardMessageViewState.Companion.serializer();
            // Every variant other than 0 or 1 lands here, negative ones included. For example,
            // variant 7 reads the channel at call time and binds whichever channel Airship returns
            // then.
            default:
                AirshipChannel channel = Airship.getChannel();
                Clock clock = channel.clock;
                return new AirshipChannel$editAttributes$1(channel, clock);
        }
    }
}
