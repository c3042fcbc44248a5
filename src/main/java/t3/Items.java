/*
 * Declares an empty public class with no fields or methods.
 */
package t3;

public class Items {
}
