/*
 * Wraps the reward card serializer in a list serializer, so the result encodes and decodes lists
 * of reward cards. ListSerializer is called again on each invoke.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.jvm.functions.Function0;

public final class HorizontalListRewardsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(SwiftlyRewardCardViewState.Companion.serializer());
    }
}
