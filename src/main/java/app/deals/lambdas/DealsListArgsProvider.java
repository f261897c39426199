/*
 * Zero-argument supplier chosen by sourceType. 0 gives an enum serializer for the deal list view
 * mode, and 1 gives Unit. Any other value gives a serializer for lists of swipe actions.
 */
package app.deals.lambdas;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;
import kotlinx.serialization.internal.EnumsKt;
import com.caltano.platform.feature.deals.presentation.dealslist.DealListViewMode;
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealsListArgsProvider implements Function0 {
    public final int sourceType;

    public DealsListArgsProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                // The serial name is the enum's qualified class name, and the order of values()
                // fixes the index of each constant.
                return EnumsKt.createSimpleEnumSerializer("com.caltano.platform.feature.deals.presentation.dealslist.DealListViewMode", DealListViewMode.values());
            case 1:
                // This branch returns Unit, not a serializer, so a caller cannot treat every
                // result as a serializer.
                return Unit.INSTANCE;
            default:
                return BuiltinSerializersKt.ListSerializer(SwiftlySwipeActionViewState.Companion.serializer());
        }
    }
}
