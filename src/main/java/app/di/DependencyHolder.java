/*
 * Carries the four objects that the provider classes read from: a context, a storage object and
 * two Source suppliers. All four are set once in the constructor and exposed as final fields.
 */
package app.di;

import u8.PageCache;

public class DependencyHolder {

    public final q6.AppContext context;
    public final a8.Storage storage;
    public final z7.Source<PageCache> cacheProvider;
    public final z7.Source<t3.Items> itemsProvider;

    public DependencyHolder(q6.AppContext context, a8.Storage storage, z7.Source<PageCache> cacheProvider, z7.Source<t3.Items> itemsProvider) {
        this.context = context;
        this.storage = storage;
        this.cacheProvider = cacheProvider;
        this.itemsProvider = itemsProvider;
    }

}
