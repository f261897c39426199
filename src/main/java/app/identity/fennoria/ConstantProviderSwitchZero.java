/*
 * On each invoke, returns Unit for kind 0, the account attribute usage serializer for 1, the
 * semantic icon serializer for 2, and the US states serializer for any other kind.
 */
package app.identity.fennoria;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;
import com.caltano.platform.swiftlyservice.loyalty.model.UsStates;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProviderSwitchZero implements Function0 {
    public final int kind;

    public ConstantProviderSwitchZero(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Kind 0 returns Unit rather than a serializer, so the type of the returned object differs
        // by branch.
        switch (this.kind) {
            case 0:
                obj = Unit.INSTANCE;
                break;
            case 1:
                obj = AccountAttributeUsage.Companion.serializer();
                break;
            case 2:
                obj = SemanticIcon.Companion.serializer();
                break;
            default:
                obj = UsStates.Companion.serializer();
                break;
        }
        return obj;
    }
}
