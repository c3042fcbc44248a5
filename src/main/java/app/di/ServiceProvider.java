package app.di;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceProvider implements Provider<i8.Service> {
    public final DependencyHolder dependencyHolder;

    public ServiceProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public i8.Service get() {
        // The holder is not used here; every call returns what i8.Service.getInstance() gives, and
        // null throws NullPointerException.
        return Objects.requireNonNull(i8.Service.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
