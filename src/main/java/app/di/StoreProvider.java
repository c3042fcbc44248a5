/*
 * Returns the storage object kept in the shared holder on each get() call, and throws
 * NullPointerException if that field is null.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

public final class StoreProvider implements Provider<a8.Storage> {
    public final DependencyHolder dependencyHolder;

    public StoreProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public a8.Storage get() {
        return Objects.requireNonNull(dependencyHolder.storage, "Cannot return null from a non-@Nullable @Provides method");
    }
}
