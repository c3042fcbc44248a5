/*
 * Exposes one eagerly created shared instance with no state or behaviour.
 */
package i8;

public class Service {
    private static final Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }
}
