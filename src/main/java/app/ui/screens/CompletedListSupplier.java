/*
 * Supplies one of four values, chosen by a variant number fixed in the constructor, each time
 * invoke runs. The four values are a contextual serializer for ShoppingListId, the
 * ChallengePrizeType serializer, a verbose log entry followed by Unit, or a polymorphic serializer
 * for Function0. The variant never changes, so every call on one instance takes the same branch.
 */
package app.ui.screens;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListArguments;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;

public final class CompletedListSupplier implements Function0 {
    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2 falls through to the Function0
     * serializer.
     */
    public final int variant;

    public CompletedListSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // No fallback serializer is given and the type-argument serializer array is empty.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ShoppingListId.class), null, new KSerializer[0]);
            case 1:
                return ChallengePrizeType.Companion.serializer();
            case 2:
                {
                    Logger logger = SlogKt.logger;
                    String tag = logger.getTag();
                    Severity severity = Severity.Verbose;
                    // The message is processed only when the configured minimum severity is
                    // Verbose or lower; Unit is returned either way.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "onSelectAStoreClick tapped");
                    }
                    return Unit.INSTANCE;
                }
            default:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
        }
    }
}
