/*
 * Packs the arguments of one nearby-stores section call into a Compose callback that takes a
 * Composer and an Integer. The constructor captures the modifier, headline, item list, description
 * and changed flags. Each invoke replays them through
 * ChallengeDetailsScreenKt.invokeNearbyStoresSection and returns that method's result.
 */
package app.challenges;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.loyalty.challenges.details.ChallengeDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChallengeItemsComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyHeadlineViewState headline;
    public final List items;
    public final SwiftlyTextViewState description;
    public final int changed;

    public ChallengeItemsComposable(Modifier modifier, SwiftlyHeadlineViewState swiftlyHeadlineViewState, List list, SwiftlyTextViewState swiftlyTextViewState, int i) {
        this.modifier = modifier;
        this.headline = swiftlyHeadlineViewState;
        this.items = list;
        this.description = swiftlyTextViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The Integer is only unboxed and its value dropped, so a null there throws
        // NullPointerException. Description goes ahead of items here, which differs from the
        // constructor's order.
        return ChallengeDetailsScreenKt.invokeNearbyStoresSection(this.changed, composer, this.modifier, this.headline, this.description, this.items);
    }
}
