/*
 * Two-argument composable lambda that draws the bottom sheet header with the stored dismiss
 * action, taking the Composer from its first argument.
 */
package app.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the bottom sheet header content.
 */
public final class SheetHeaderContent implements Function2 {
  public final Function0 dismissAction;

  public SheetHeaderContent(int changed, Function0 dismissAction) {
    this.dismissAction = dismissAction;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    // A fixed flag value is used instead of changedArg, and it goes through updateChangedFlags
    // before reaching the header.
    int $dirty = 7;
    SwiftlyBottomSheetKt.SwiftlyBottomSheetHeader(this.dismissAction, $composer, RecomposeScopeImplKt.updateChangedFlags($dirty));
    return Unit.INSTANCE;
  }
}
