/*
 * Maps a small integer status code to a constant name: codes 1 to 6 each return their own name,
 * and any other value returns the four-letter text "null".
 */
package amplitude;

public abstract class StatusCodes {

    public static String codeName(int code) {
        switch (code) {
            case 1:
                return "SUCCESS";
            case 2:
                return "BAD_REQUEST";
            case 3:
                return "TIMEOUT";
            case 4:
                return "PAYLOAD_TOO_LARGE";
            case 5:
                return "TOO_MANY_REQUESTS";
            case 6:
                return "FAILED";
            // The default case returns a string, not a null reference, so callers always get a
            // printable value.
            default:
                return "null";
        }
    }

}
