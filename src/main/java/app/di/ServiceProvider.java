package app.di;

import java.util.Objects;

public final class ServiceProvider implements na.a_2 {
    public final DependencyHolder dependencyHolder;

    public ServiceProvider(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public Object get() {
        // The holder is not used here; every call returns what i8.d_2.e() gives, and null throws
        // NullPointerException.
        i8.d_2 instance = i8.d_2.e();
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
