/*
 * Robolectric unit tests of shared building blocks, built straight from the application context
 * with no activity: WrapLayout's row wrapping and its response to adapter changes, the app.di
 * providers handing back DependencyHolder's objects, and the equality and map rules of the ads-id
 * classes.
 */
package com.lib.chat.gpt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lib.chat.gpt.main.custom.WrapLayout;
import com.yandex.metrica.identifiers.impl.AdsIdInfo;
import com.yandex.metrica.identifiers.impl.AdsIdResult;
import com.yandex.metrica.identifiers.impl.AdsIdProviders;
import com.yandex.metrica.identifiers.impl.AdsIdStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.di.ClientProvider;
import app.di.DependencyHolder;
import app.di.ItemsProvider;
import app.di.PageCacheProvider;
import app.di.ServiceProvider;
import app.di.StoreProvider;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void wrapLayoutKeepsARowFilledToTheEdgeAndRepopulates() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<String> words = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // Every item becomes a blank View with a 100 by 40 minimum size, so the layout arithmetic
        // below counts in whole items.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, 0, words) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = new View(context);
                view.setMinimumWidth(100);
                view.setMinimumHeight(40);
                return view;
            }
        };
        WrapLayout layout = new WrapLayout(context, null);
        layout.setAdapter(adapter);
        // A height spec of 0 is UNSPECIFIED with size 0, leaving WrapLayout to choose its own
        // height.
        layout.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), 0);
        // At width 200 two 100-wide items fill the first row exactly and the third wraps, so two
        // rows of 40 give 80.
        assertEquals(80, layout.getMeasuredHeight());
        layout.layout(0, 0, 200, 80);
        // Item 1 sits at x 100 on the first row and item 2 opens the second row at x 0, y 40, so a
        // row ending flush at the edge stays whole.
        assertEquals(Arrays.asList(100, 0, 0, 40), Arrays.asList(layout.getChildAt(1).getLeft(), layout.getChildAt(1).getTop(), layout.getChildAt(2).getLeft(), layout.getChildAt(2).getTop()));
        // At width 50 no item fits beside another, so each takes its own row: three rows of 40
        // give 120, with tops 0, 40 and 80.
        layout.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY), 0);
        layout.layout(0, 0, 50, layout.getMeasuredHeight());
        assertEquals(Arrays.asList(120, 0, 80), Arrays.asList(layout.getMeasuredHeight(), layout.getChildAt(0).getTop(), layout.getChildAt(2).getTop()));
        words.add("d");
        // With no new measure or layout call, the data change alone must rebuild the children to
        // four.
        adapter.notifyDataSetChanged();
        assertEquals(4, layout.getChildCount());
        // Swapping in an empty adapter must drop every old child.
        layout.setAdapter(new ArrayAdapter<String>(context, 0));
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void providersReturnTheirHoldersValues() {
        DependencyHolder holder = new DependencyHolder(new q6.AppContext(), new a8.Storage(), new z7.Source<>(), new z7.Source<>());
        // Each provider must return the very object its holder keeps, so identity is asserted.
        assertSame(holder.context, new ClientProvider(holder).get());
        assertSame(holder.storage, new StoreProvider(holder).get());
        assertSame(holder.cacheProvider, new PageCacheProvider(holder).get());
        assertSame(holder.itemsProvider, new ItemsProvider(holder).get());
        // A null holder still yields the i8.Service singleton.
        assertSame(i8.Service.getInstance(), new ServiceProvider(null).get());
        // With all fields null, ClientProvider.get must throw NullPointerException rather than
        // return null.
        assertThrows(NullPointerException.class, () -> new ClientProvider(new DependencyHolder(null, null, null, null)).get());
    }

    @Test
    public void adsIdHoldersCompareNullsAndProvidersKeepOrBuildTheirMap() {
        // AdsIdInfo equality and hashCode must treat null fields as equal, while one set field
        // breaks equality.
        assertEquals(new AdsIdInfo(null, null, null), new AdsIdInfo(null, null, null));
        assertEquals(new AdsIdInfo(null, null, null).hashCode(), new AdsIdInfo(null, null, null).hashCode());
        assertNotEquals(new AdsIdInfo("google", null, null), new AdsIdInfo(null, null, null));
        // These AdsIdResult values differ in every argument but the status and must still be
        // equal.
        assertEquals(new AdsIdResult(AdsIdStatus.OK, null, null), new AdsIdResult(AdsIdStatus.OK, new AdsIdInfo("google", "id", true), "error", 6));
        Map<String, Object> providers = new HashMap<>();
        // With 0 the passed map is kept by identity; with 1 the providers map must hold exactly
        // the three listed keys.
        assertSame(providers, new AdsIdProviders(providers, 0).providers);
        assertEquals(new HashSet<>(Arrays.asList("google", "huawei", "yandex")), new AdsIdProviders(providers, 1).providers.keySet());
    }
}
