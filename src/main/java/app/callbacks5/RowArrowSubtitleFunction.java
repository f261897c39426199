/*
 * Supplies the SwiftlyRowArrowIcon companion serializer each time it is invoked; it keeps no state
 * and takes no arguments.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyRowArrowIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowArrowSubtitleFunction implements Function0 {
   @Override
   public final Object invoke() {
      return SwiftlyRowArrowIcon.Companion.serializer();
   }
}
