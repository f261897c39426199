/*
 * For classId 0, invoke returns Unit. For every other value it wraps the featured card view state
 * serializer in a kotlinx list serializer, so the result handles a whole list of cards.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalListFeaturedCountProvider implements Function0 {
    public final int classId;

    public HorizontalListFeaturedCountProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // A new list serializer is created on every call that reaches the default branch.
        switch (this.classId) {
            case 0:
                return unit;
            default:
                return BuiltinSerializersKt.ListSerializer(SwiftlyFeaturedCardViewState.Companion.serializer());
        }
    }
}
