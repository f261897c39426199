/*
 * Returns str followed by the text of obj; concatObject(5, "id=") gives "id=5".
 */
package compose.runtime.lambdas;

public abstract class ObjectPrefixer {
    public static String concatObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }
}
