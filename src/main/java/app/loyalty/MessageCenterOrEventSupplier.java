/*
 * Returns an object chosen by variant when invoked. Variant 0 gives the serializer for the CPG
 * offer details authorization-required event and 2 the points history row's amount change type
 * serializer. Any other value gives the reward card view state serializer. Variant 1 is the one
 * branch that returns a non-serializer.
 */
package app.loyalty;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsExternalEvent;
import com.urbanairship.Airship;
import com.urbanairship.messagecenter.MessageCenterKt;
import com.urbanairship.messagecenter.actions.MessageCenterAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class MessageCenterOrEventSupplier implements Function0 {
    public final int variant;

    public MessageCenterOrEventSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CpgOfferDetailsExternalEvent.CpgOfferDetailsAuthorizationRequired.createSerializer();
            case 1: {
                Set actionNames = MessageCenterAction.b;
                // Returns Airship's MessageCenter, obtained through the Kotlin extension on the
                // Airship companion.
                return MessageCenterKt.getMessageCenter(Airship.Companion);
            }
            case 2:
                return SwiftlyRowViewState.PointsHistory.amountChangeTypeSerializer();
            default:
                return SwiftlyRewardCardViewState.Companion.serializer();
        }
    }
}
