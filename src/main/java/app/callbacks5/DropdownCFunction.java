/*
 * Returns whatever DropdownMenuItem.titleSerializer() yields, on every call, and keeps no state of
 * its own.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;

import kotlin.jvm.functions.Function0;

public final class DropdownCFunction implements Function0 {
   @Override
   public final Object invoke() {
      return DropdownMenuItem.titleSerializer();
   }
}
