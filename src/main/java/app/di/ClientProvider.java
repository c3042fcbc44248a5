package app.di;

import java.util.Objects;

public final class ClientProvider implements na.a_2 {
    public final DependencyHolder dependencyHolder;

    public ClientProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public Object get() {
        // Returns the holder's context as is; a null field fails here with NullPointerException
        // instead of later.
        return Objects.requireNonNull(dependencyHolder.context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
