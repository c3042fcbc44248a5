/*
 * An empty generic class; LibraryTest passes two instances to DependencyHolder.
 */
package z7;

public class Source<T> {
}
