package app.di;

import java.util.Objects;

public final class ItemsProvider implements na.a_2 {
    public final DependencyHolder dependencyHolder;

    public ItemsProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public Object get() {
        // Returns the holder's items provider as is; a null field fails here with
        // NullPointerException.
        return Objects.requireNonNull(dependencyHolder.itemsProvider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
