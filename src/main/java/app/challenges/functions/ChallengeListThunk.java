/*
 * A Function0 whose invoke() picks a serializer by the code fixed at construction: 0 and 1 map to
 * argument and decorator-style serializers, and every other code falls through to a model
 * serializer.
 */
package app.challenges.functions;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVo;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListArguments;

import kotlin.jvm.functions.Function0;

public final class ChallengeListThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ChallengeListThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListArguments.firstSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.Aisle.trailingTextSerializer();
            }
            // Any code other than 0 or 1, for example 2 or -1, lands here.
            default: {
                return BraleVo.thirdSerializer();
            }
        }
    }
}
