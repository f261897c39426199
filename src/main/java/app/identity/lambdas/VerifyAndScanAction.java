/*
 * Zero-argument action whose behaviour is fixed by sourceType. 0 sends the verify intent to a code
 * verification view model, and 1 sends the scan intent to a complete-shopper-account view model.
 * Any other value clears a field on a text node, invalidates the node's semantics, measurement and
 * draw, and returns true.
 */
package app.identity.lambdas;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent;
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyAndScanAction implements Function0 {
    /**
     * The stored object's type must match this value, or the cast in invoke throws
     * ClassCastException.
     */
    public final int sourceType;
    public final Object INSTANCE;

    public VerifyAndScanAction(Object target, int sourceType) {
        this.sourceType = sourceType;
        this.INSTANCE = target;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                ((AndroidCodeVerificationViewModel) this.INSTANCE).onIntent(CodeVerificationIntent.OnVerifyPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((AndroidCompleteShopperAccountViewModel) this.INSTANCE).onIntent(CompleteShopperAccountIntent.OnScanPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                {
                    TextStringSimpleNode textStringSimpleNode = (TextStringSimpleNode) this.INSTANCE;
                    // The field is cleared before invalidation, so the next passes see it as null.
                    textStringSimpleNode.E = null;
                    // All three invalidations are needed so that the semantics, layout and drawing
                    // of the node are recomputed together.
                    SemanticsModifierNodeKt.invalidateSemantics(textStringSimpleNode);
                    LayoutModifierNodeKt.invalidateMeasurement(textStringSimpleNode);
                    DrawModifierNodeKt.invalidateDraw(textStringSimpleNode);
                    // This branch returns Boolean.TRUE, while the other branches return Unit.
                    return Boolean.TRUE;
                }
        }
    }
}
