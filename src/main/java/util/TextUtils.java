/*
 * Joins two strings with +; a null argument becomes the text "null".
 */
package util;

public class TextUtils {

    public static String concat(String first, String second) {
        return first + second;
    }
}
