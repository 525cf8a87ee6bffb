/*
 * Multimap contract that adds List-typed access per key through getList, removeAllList and
 * replaceValuesList, next to the Collection-returning Multimap methods. Most other members
 * redeclare inherited Multimap methods as abstract, so implementers face the same obligations as
 * for Multimap itself.
 */
package unnamed;

import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ListValuedMultimap<K, V> extends Multimap<K, V> {


    @Override
    public abstract Set<K> keySet();

    @Override
    public abstract Multiset<K> keys();

    @Override
    public abstract Collection<V> values();

    @Override
    public abstract Collection<Map.Entry<K, V>> entries();


    @Override
    public abstract Map<K, Collection<V>> asMap();



    public abstract List<V> getList(K key);
    /**
     * Returns a raw Collection, so callers wanting typed List results per key use getList instead.
     */
    @Override
    public abstract Collection get(Object key);

    @Override
    public abstract boolean put(K key, V value);

    @Override
    public abstract boolean remove(Object key, Object value);

    /**
     * List-typed counterpart of removeAll below for the same key argument.
     */
    public abstract List<V> removeAllList(Object key);

    @Override
    public abstract Collection removeAll(Object key);

    /**
     * Unlike the raw replaceValues below, this takes a key of type K and values typed to V.
     */
    public abstract List<V> replaceValuesList(K key, Iterable<? extends V> values);


    @Override
    public abstract Collection replaceValues(Object key, Iterable values);

    @Override
    public abstract void clear();

    @Override
    public abstract boolean containsKey(Object key);

    @Override
    public abstract boolean containsValue(Object value);

    @Override
    public abstract boolean containsEntry(Object key, Object value);


    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract boolean isEmpty();
    @Override
    public abstract int size();

    @Override
    public abstract boolean putAll(K key, Iterable<? extends V> values);
    @Override
    public abstract boolean putAll(Multimap<? extends K, ? extends V> multimap);

}
