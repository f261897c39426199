/*
 * Composable content lambda that draws one challenge card per element of the list it was built
 * with, in list order. It lets the composer skip the whole body when nothing has changed.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeCardsLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Every element must be a SwiftlyChallengeCardViewState, or the cast in invoke throws
     * ClassCastException. An empty list emits no cards.
     */
    public final List challengeCards;

    public ChallengeCardsLambda(List challengeCards) {
        this.challengeCards = challengeCards;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two flag bits equal 2, for example i = 6 (6 & 3 = 2, 6 & 1 = 0), the first
        // argument is false and the composer may decline to run the body, taking the
        // skipToGroupEnd path instead.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Iterator it = this.challengeCards.iterator();
            while (it.hasNext()) {
                SwiftlyChallengeCardKt.SwiftlyChallengeCard(null, (SwiftlyChallengeCardViewState) it.next(), false, composerImpl, 384, 1);
            }
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
