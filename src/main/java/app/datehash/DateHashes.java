/*
 * Folds a date's hash into a running hash value: it adds the hash, then multiplies.
 */
package app.datehash;

import kotlinx.datetime.LocalDate;

public abstract class DateHashes {
    public static int hashWithDate(LocalDate localDate, int result, int multiplier) {
        result = (result + localDate.hashCode()) * multiplier;
        return result;
    }
}
