/*
 * Restart lambda for RememberLifecycle. It captures the router, view-model wrapper, arguments,
 * lifecycle owner and changed flags, and each invoke with a Composer calls RememberLifecycle again
 * with those same values. The second argument must be an Integer to pass the cast, but its value
 * is ignored.
 */
package app.lifecycle3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.android.LifecycleKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleComposable implements Function2 {
  public final BaseNavigationRouter router;
  public final MviViewModelWrapper viewModelWrapper;
  public final Arguments arguments;
  public final LifecycleOwner lifecycleOwner;
  public final int flags;

  public LifecycleComposable(BaseNavigationRouter router, MviViewModelWrapper viewModelWrapper, Arguments arguments, LifecycleOwner lifecycleOwner, int flags) {
    this.router = router;
    this.viewModelWrapper = viewModelWrapper;
    this.arguments = arguments;
    this.lifecycleOwner = lifecycleOwner;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    Composer it = (Composer) composer;
    ((Integer) i).intValue();
    // Only the captured flags feed the call; their lowest bit is set before updateChangedFlags
    // adjusts them.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    // The trailing 0 is passed unchanged on every call.
    LifecycleKt.RememberLifecycle(router, viewModelWrapper, arguments, lifecycleOwner, it, updateChangedFlags, 0);
    return Unit.INSTANCE;
  }
}
