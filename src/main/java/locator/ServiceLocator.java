/*
 * Decodes JSON text into an instance of a caller-named class with Gson.
 */
package locator;

import com.google.gson.Gson;

public class ServiceLocator {

    /**
     * Reads the JSON as the given class; null or empty JSON gives null.
     */
    public static <T> T convert(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // A new Gson is built per call; malformed JSON makes fromJson throw JsonSyntaxException.
        return new Gson().fromJson(json, type);
    }
}
