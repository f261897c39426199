/*
 * Returns the SemanticIcon companion serializer on each call; with no fields, every instance is
 * interchangeable.
 */
package app.callbacks5;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowChevronDFunction implements Function0 {
   @Override
   public final Object invoke() {
      return SemanticIcon.Companion.serializer();
   }
}
