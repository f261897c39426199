/*
 * Returns the SemanticIcon companion serializer on each call; the class has no fields, so all
 * instances are interchangeable.
 */
package app.callbacks5;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.DropdownMenuItem;

import kotlin.jvm.functions.Function0;

public final class DropdownEFunction implements Function0 {
   @Override
   public final Object invoke() {
      return SemanticIcon.Companion.serializer();
   }
}
