package app.di;

import java.util.Objects;

public final class StoreProvider implements na.a_2 {
    public final DependencyHolder dependencyHolder;

    public StoreProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public Object get() {
        // Returns the holder's storage as is; a null field fails here with NullPointerException
        // instead of later.
        return Objects.requireNonNull(dependencyHolder.storage, "Cannot return null from a non-@Nullable @Provides method");
    }
}
