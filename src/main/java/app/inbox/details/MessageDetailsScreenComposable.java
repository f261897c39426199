/*
 * Restart lambda for the message details screen, holding the view model, the message id and the
 * navigation router. Invoke passes them and the given Composer to
 * MessageDetailsScreenKt.MessageDetailsScreen and returns Unit.
 */
package app.inbox.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.inbox.details.MessageDetailsScreenKt;
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageDetailsScreenComposable implements Function2 {
    public final AndroidMessageDetailsViewModel viewModel;
    public final String messageId;
    public final BaseNavigationRouter router;
    public MessageDetailsScreenComposable(AndroidMessageDetailsViewModel viewModel, String messageId, BaseNavigationRouter router, int changedFlags) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.router = router;
     }

     @Override
     public final Object invoke(Object p0, Object p1) {
     ((Number) p1).intValue();
     // updateChangedFlags(1) yields a mask with the force bit set, so the screen reruns on restart
     // instead of being skipped.
     int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         MessageDetailsScreenKt.MessageDetailsScreen(this.viewModel, this.messageId, this.router, (Composer) p0, updateChangedFlags);
                 return Unit.INSTANCE;
      }
      }
