package app.di;

import u8.r_2;

/**
 * Holds the four values the providers below return; each field is set once in the constructor.
 */
public class DependencyHolder {

    public final q6.h_2 context;
    public final a8.h_2 storage;
    public final z7.b_2<r_2> cacheProvider;
    public final z7.b_2<t3.g_2> itemsProvider;

    public DependencyHolder(q6.h_2 context, a8.h_2 storage, z7.b_2<r_2> cacheProvider, z7.b_2<t3.g_2> itemsProvider) {
        this.context = context;
        this.storage = storage;
        this.cacheProvider = cacheProvider;
        this.itemsProvider = itemsProvider;
    }

}
