/*
 * Holds two small helpers. One appends a view model's string form to a prefix, with a null model
 * giving "null". The other adds offset and extra to the zzasx.zzB result for a value.
 */
package app.state.reducers;

import com.google.android.libraries.places.internal.zzasx;
import com.caltano.platform.framework.mvi.MviViewModel;

public abstract class HashUtils {
  public static final String describeModel(String prefix, MviViewModel model) {
    return prefix + model;
  }

  public static final int hashCombine(int value, int offset, int extra) {
    return zzasx.zzB(value) + offset + extra;
  }
}
