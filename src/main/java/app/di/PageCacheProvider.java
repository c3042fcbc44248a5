/*
 * Returns the holder's Source of PageCache on each get() call, so the same Source object comes
 * back every time, and a null field throws NullPointerException.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

public final class PageCacheProvider implements Provider<z7.Source<u8.PageCache>> {
    public final DependencyHolder dependencyHolder;

    public PageCacheProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public z7.Source<u8.PageCache> get() {
        return Objects.requireNonNull(dependencyHolder.cacheProvider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
