/*
 * Declares an empty public class with no fields or methods.
 */
package u8;

public class PageCache {
}
