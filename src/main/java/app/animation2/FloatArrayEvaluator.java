/*
 * Interpolates between two eight-element float arrays for an animator, building a fresh array for
 * each fraction so that no state is shared between calls.
 */
package app.animation2;

import android.animation.TypeEvaluator;

import com.google.android.material.animation.AnimationUtils;

public final class FloatArrayEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object startValuesObj, Object endValuesObj) {
        float[] startValues = (float[]) startValuesObj;
        float[] endValues = (float[]) endValuesObj;
        // Each slot is interpolated on its own with lerp, so at fraction 0.5 a start of 0 and an
        // end of 16 give 8. Both inputs need at least eight elements or indexing throws; any extra
        // elements are dropped.
        return new float[]{AnimationUtils.lerp(startValues[0], endValues[0], f),
                AnimationUtils.lerp(startValues[1], endValues[1], f),
                AnimationUtils.lerp(startValues[2], endValues[2], f),
                AnimationUtils.lerp(startValues[3], endValues[3], f),
                AnimationUtils.lerp(startValues[4], endValues[4], f),
                AnimationUtils.lerp(startValues[5], endValues[5], f),
                AnimationUtils.lerp(startValues[6], endValues[6], f),
                AnimationUtils.lerp(startValues[7], endValues[7], f)};
    }
}
