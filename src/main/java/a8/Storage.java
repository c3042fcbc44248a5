/*
 * An empty public class with no fields, state or behaviour of its own.
 */
package a8;

public class Storage {
}
