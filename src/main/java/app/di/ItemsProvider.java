/*
 * Returns the holder's Source of t3.Items on each get() call, so the same Source object comes back
 * every time, and a null field throws NullPointerException.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

public final class ItemsProvider implements Provider<z7.Source<t3.Items>> {
    public final DependencyHolder dependencyHolder;

    public ItemsProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public z7.Source<t3.Items> get() {
        return Objects.requireNonNull(dependencyHolder.itemsProvider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
