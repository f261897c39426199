/*
 * Replays the Android messages screen for a stored view model and navigation router. Invoking it
 * with a Composer calls the screen composable with both and with the flags updateChangedFlags(1),
 * then returns Unit.
 */
package inbox2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.inbox.messages.AndroidMessagesScreenKt;
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndroidMessagesScreenLambda implements Function2 {
    public final AndroidMessagesViewModel viewModel;
    public final BaseNavigationRouter router;

    public AndroidMessagesScreenLambda(AndroidMessagesViewModel androidMessagesViewModel, BaseNavigationRouter baseNavigationRouter, int i) {
        this.viewModel = androidMessagesViewModel;
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags do not depend on any caller value; only bit 1 is run through
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AndroidMessagesScreenKt.AndroidMessagesScreen(this.viewModel, this.router, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
