/*
 * Previews a challenge reward badge. Unless the composer allows skipping, it draws one badge built
 * from an empty string and the filled trophy icon, stretched to the full available width.
 */
package app.samples;

import com.caltano.platform.resources.images.SemanticIcon;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlychallengerewardbadge.SwiftlyChallengeRewardBadgeKt;
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeRewardBadgePreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low mask bits equal 2 and bit 0 is clear, the call may reuse its last output
        // through skipToGroupEnd.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // A new view state is built each time the body runs.
            SwiftlyChallengeRewardBadgeKt.SwiftlyChallengeRewardBadge(new SwiftlyChallengeRewardBadgeViewState("", SemanticIcon.TrophyFilled), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
