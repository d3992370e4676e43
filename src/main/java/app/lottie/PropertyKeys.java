/*
 * Holds the JSON key names that a Lottie parser matches by index.
 */
package app.lottie;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PropertyKeys {
  public static JsonReader.Options keys = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
