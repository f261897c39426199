/*
 * Index 0 logs a fixed debug message through the shared logger and returns Unit; any other index
 * returns the progress-bar size type companion serializer.
 */
package app.callbacks5;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Prop65MinimalClickOrProgressBarFunction implements Function0 {
   public final int index;

   public Prop65MinimalClickOrProgressBarFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            // SlogKt.logger is a shared static field, so its configuration governs every caller.
            Logger logger = SlogKt.logger;
            String tag = logger.getTag();
            Severity severity = Severity.Debug;
            // Enum compareTo follows declaration order, so the message is processed only when the
            // configured minimum severity is Debug or lower; a minimum of Info skips it.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
               logger.processLog(severity, tag, null, "SwiftlyProp65: 'Minimal' onClick");
            }

            result = Unit.INSTANCE;
            break;
         default:
            result = SwiftlyProgressBarSizeType.Companion.serializer();
      }

      return result;
   }
}
