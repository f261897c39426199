/*
 * Composable lambda that captures every argument of the bottom sheet call at construction and
 * replays them on each invocation, so the sheet is redrawn with the same view state, modifier,
 * sheet state, color, sizes and content. The Composer comes from the first invoke argument, and
 * the second argument is ignored in favor of a fixed flag value.
 */
package app.bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheetKt;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content composable for the Swiftly bottom sheet.
 */
public final class SwiftlyBottomSheetContent implements Function2 {
  public final SwiftlyBottomSheetViewState viewState;
  public final Modifier modifier;
  public final SheetState sheetState;
  /**
   * Color packed into a long and passed through unchanged.
   */
  public final long containerColor;
  public final float sheetElevation;
  public final float sheetMaxWidth;
  public final Function2 content;

  public SwiftlyBottomSheetContent(
            SwiftlyBottomSheetViewState viewState,
            Modifier modifier,
            SheetState sheetState,
            long containerColor,
            float sheetElevation,
            float sheetMaxWidth,
            Function2 content,
            int changed) {

    // Fields are set once and never reassigned, so every invocation draws with the values captured
    // here; the changed argument is not kept.
    this.viewState = viewState;
    this.modifier = modifier;
    this.sheetState = sheetState;
    this.containerColor = containerColor;
    this.sheetElevation = sheetElevation;
    this.sheetMaxWidth = sheetMaxWidth;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $dirty = 1572865;
    SwiftlyBottomSheetKt.SwiftlyBottomSheet_NTbDTBM(
            this.viewState,
            this.modifier,
            this.sheetState,
            this.containerColor,
            this.sheetElevation,
            this.sheetMaxWidth,
            this.content,
            $composer,
            RecomposeScopeImplKt.updateChangedFlags($dirty),
            0
    );
    return Unit.INSTANCE;
  }
}
