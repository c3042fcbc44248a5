/*
 * Empty; LibraryTest hands an instance to DependencyHolder as its context.
 */
package q6;

public class AppContext {
}
