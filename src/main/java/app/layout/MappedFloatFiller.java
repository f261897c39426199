/*
 * Writes a mapped float into a target array for a given index. Each non-null Integer is sent
 * through the mapper and stored at that index and the next one.
 */
package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MappedFloatFiller implements Function2 {
    public final Function1 $mapper;
    public final float[] $this_mapToFloats;

    public MappedFloatFiller(Function1 function1, float[] fArr) {
        this.$mapper = function1;
        this.$this_mapToFloats = fArr;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null number returns early and leaves the array unchanged.
        Integer number = (Integer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        if (number == null) {
            return Unit.INSTANCE;
        }
        float fFloatValue = ((Number) this.$mapper.invoke(number)).floatValue();
        float[] fArr = this.$this_mapToFloats;
        // The same value fills a pair of adjacent slots. For example, index 2 with a mapped value
        // of 1.5 sets slots 2 and 3 to 1.5. The index plus one must be inside the array.
        fArr[iIntValue] = fFloatValue;
        fArr[iIntValue + 1] = fFloatValue;
        return Unit.INSTANCE;
    }
}
