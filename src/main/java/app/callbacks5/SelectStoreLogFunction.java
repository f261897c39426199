/*
 * Index 0 logs a fixed verbose message through the shared logger; every index, 0 included, returns
 * Unit.INSTANCE.
 */
package app.callbacks5;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectStoreLogFunction implements Function0 {
   public final int index;

   public SelectStoreLogFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch (this.index) {
         case 0:
            Logger logger = SlogKt.logger;
            String tag = logger.getTag();
            // Verbose comes first in Kermit's severity order, so this message passes the check
            // only when the minimum severity is Verbose.
            Severity severity = Severity.Verbose;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
               logger.processLog(severity, tag, null, "onSelectAStoreClick tapped");
            }

            result = Unit.INSTANCE;
            break;
         // Any other index does nothing and returns Unit.
         default:
            result = Unit.INSTANCE;
      }

      return result;
   }
}
