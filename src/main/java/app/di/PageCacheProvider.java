package app.di;

import java.util.Objects;

public final class PageCacheProvider implements na.a_2 {
    public final DependencyHolder dependencyHolder;

    public PageCacheProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public Object get() {
        // Returns the holder's cache provider as is; a null field fails here with
        // NullPointerException.
        return Objects.requireNonNull(dependencyHolder.cacheProvider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
