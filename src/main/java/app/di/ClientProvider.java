/*
 * Hands out the AppContext kept in the shared DependencyHolder on each get() call, and throws
 * NullPointerException with the given message if that field is null.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

public final class ClientProvider implements Provider<q6.AppContext> {
    public final DependencyHolder dependencyHolder;

    public ClientProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public q6.AppContext get() {
        return Objects.requireNonNull(dependencyHolder.context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
