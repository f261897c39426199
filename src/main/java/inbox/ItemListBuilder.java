package inbox;

import androidx.compose.foundation.lazy.LazyListScope;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyPipsSampleScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The pips sample's list body: the page rail, a spacer and the pips previews, one item each, in
 * that order.
 */
public final class ItemListBuilder implements Function1 {
    public final int kind;

    public ItemListBuilder(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.item(null, null, (Function3) SwiftlyPipsSampleScreenContentKt.getPipsItemLambda());
        scope.item(null, null, (Function3) SwiftlyPipsSampleScreenContentKt.getLazyItemSpacerLambda());
        scope.item(null, null, (Function3) SwiftlyPipsSampleScreenContentKt.getSwiftlyPipsPreviewsLambda());
        return Unit.INSTANCE;
    }
}
