package app.compose.errors;

import androidx.compose.runtime.ComposerImpl;

import kotlin.NoWhenBranchMatchedException;

/**
 * Opens and closes an empty replace group, then returns the exception for the caller to throw.
 */
public abstract class NoWhenBranchHelper {

   /**
    * The caller must throw the result. The group is opened and closed straight away, so start and
    * end stay paired.
    */
   public static NoWhenBranchMatchedException throwNoWhenBranch(ComposerImpl composer, int i) {
      composer.startReplaceGroup(i);
      composer.endReplaceGroup();
      return new NoWhenBranchMatchedException();
   }
}
