package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

public abstract class RowViewStateHashes {
   // one step of a hash-code accumulation over a simple row state
   public static int combineHash(SwiftlyRowViewState.Simple simple, int addend, int multiplier) {
      // Int overflow wraps, and a hash of 7 with addend 3 and multiplier 31 gives 310.
      return (simple.hashCode() + addend) * multiplier;
   }
}
