/*
 * Maps the integer operation codes 1 through 10 to their dollar-prefixed operation strings, for
 * example 3 to "$add" and 10 to "$remove", through one static lookup that keeps no state.
 */
package app.analytics;

public abstract class OperationPrefixes {

    public static String operationPrefix(int i) {
        switch (i) {
            case 1:
                return "$set";
            case 2:
                return "$setOnce";
            case 3:
                return "$add";
            case 4:
                return "$append";
            case 5:
                return "$clearAll";
            case 6:
                return "$prepend";
            case 7:
                return "$unset";
            case 8:
                return "$preInsert";
            case 9:
                return "$postInsert";
            case 10:
                return "$remove";
            default:
                // Any code outside 1 to 10, including 0 or a negative number, throws a
                // NullPointerException, because the thrown reference is null.
                throw null;
        }
    }
}
