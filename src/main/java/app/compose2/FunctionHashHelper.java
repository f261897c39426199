/*
 * Folds block's hashCode into a running hash as (result + hash) * prime; a null block throws
 * NullPointerException.
 */
package app.compose2;

import kotlin.jvm.functions.Function0;

public abstract class FunctionHashHelper {
    public static int hashFunction(Function0 block, int result, int prime) {
        return (result + block.hashCode()) * prime;
    }
}
