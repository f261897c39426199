/*
 * A deferred composable that draws one of two previews. Kind 0 renders the cashback history row
 * preview. Kind 1 renders OldSwiftlySelmeTorPreview behind Compose's skip check.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowPreviewKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlySelmeTorPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowPreviewFunction implements Function2 {
    /**
     * Set only by which constructor is used: the int constructor gives 0 regardless of its
     * argument, and the no-arg constructor gives 1.
     */
    public final int kind;

    public CashbackHistoryRowPreviewFunction() {
        this.kind = 1;
    }

    public CashbackHistoryRowPreviewFunction(int unused) {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                changed.getClass();
                SwiftlyCashbackHistoryRowPreviewKt.SwiftlyCashbackHistoryRowPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                int changedValue = changed;
                // For kind 1, the low two bits decide whether skipping is allowed. For example,
                // changed 2 gives notSkippable false and forceBit 0, so shouldExecute may choose
                // skipToGroupEnd. Changed 3 gives true and 1, so the preview is drawn.
                boolean notSkippable = (changedValue & 3) != 2;
                int forceBit = changedValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forceBit)) {
                    OldSwiftlySelmeTorPreviewKt.OldSwiftlySelmeTorPreview(0, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
