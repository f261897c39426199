/*
 * Maps one of seven fixed, case-sensitive position names to the numbers 1 through 7.
 */
package app.util.position;

/**
 * Maps a close position name to its numeric position; unknown names throw.
 */
public abstract class ClosePositionParser {
  public static int parseClosePosition(String name) {
    if (name == null) {
      throw new NullPointerException("Name is null");
    }

    return switch (name) {
      case "top_left" -> 1;
      case "top_right" -> 2;
      case "center" -> 3;
      case "bottom_left" -> 4;
      case "bottom_right" -> 5;
      case "top_center" -> 6;
      case "bottom_center" -> 7;

      // Any other name, including a differently cased one, throws with the name appended to the
      // message.
      default -> throw new IllegalArgumentException("No enum constant com.appnexus.opensdk.MRAIDImplementation.CUSTOM_CLOSE_POSITION.".concat(name));
    };
  }
}
