/*
 * Captures the arguments of a LazyLayoutPinnableItem call and, when invoked with a Composer, calls
 * it again with the same key, index, pinned item list and content.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyPinnableItemLambda implements Function2 {
    public final /* synthetic */ Object key;
    public final /* synthetic */ int index;
    public final /* synthetic */ LazyLayoutPinnedItemList pinnedItemList;
    public final /* synthetic */ ComposableLambdaImpl content;
    /**
     * Changed flags from the original call, kept for invoke.
     */
    public final /* synthetic */ int flags;

    public LazyPinnableItemLambda(Object key,
                                  int index,
                                  LazyLayoutPinnedItemList lazyLayoutPinnedItemList,
                                  ComposableLambdaImpl composableLambdaImpl,
                                  int flags) {
        this.key = key;
        this.index = index;
        pinnedItemList = lazyLayoutPinnedItemList;
        content = composableLambdaImpl;
        this.flags = flags;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // flags | 1 keeps every bit of the captured flags and forces bit 0, so flags 6 becomes 7
        // and flags 7 stays 7. The int given to invoke is unboxed and discarded, which leaves the
        // captured flags as the only source.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key,
                index,
                pinnedItemList,
                content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
