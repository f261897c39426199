/*
 * Draws the all-challenges vertical list from a captured challenge list state, skipping the work
 * when Compose reports nothing changed.
 */
package loyalty.challenges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content that shows the vertical list of all challenges.
public final class ChallengesVerticalListComposable implements Function2
{

	public final ChallengeListViewState challengeListState;

	public ChallengesVerticalListComposable(ChallengeListViewState challengeListState)
	{
		this.challengeListState = challengeListState;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		int intValue = (Integer)changed;
		// Low two bits equal to 2 mean the inputs are unchanged. For example, changed = 2 gives 2
		// & 3 = 2, so shouldCompose is false. Changed = 0 or 3 gives true.
		boolean shouldCompose = (intValue & 0x03) != 0x02;
		ComposerImpl composerImpl = (ComposerImpl)(Composer)composer;
		// Bit 1 of changed forces the list to run. When the composer says the group need not run,
		// skipToGroupEnd keeps the list from the last composition.
		if (composerImpl.shouldExecute(shouldCompose, intValue & 0x01))
			SwiftlyVerticalListKt.SwiftlyVerticalList(this.challengeListState.getAllChallengesVerticalListViewState(), null, composerImpl, 0, 2);
		else
			composerImpl.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
