/*
 * Wraps a caller-supplied mutable map and forwards each map operation it overrides to that map,
 * adding getWithDefault, which computes a value from the key when the key is absent. The computed
 * default is not stored, so looking up a missing key again calls the function again and leaves
 * size unchanged.
 */
package app.collections2

class MapWithDefault<K, V>(override val map: MutableMap<K, V>,
                           private val defaultValue: (K) -> V) : DefaultMap<K, V> {
    override fun clear() {
        map.clear()
    }

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun containsValue(value: V): Boolean = map.containsValue(value)

    // A stored null is returned as is; only absent keys fall back to the default.
    override fun getWithDefault(key: K): V {
        val v = map[key]
        @Suppress("UNCHECKED_CAST")
        return if(v == null && !map.containsKey(key))
            defaultValue(key) else v as V
    }


    /**
     * entries, keys and values return the wrapped map's own views, so changes made through them
     * reach the wrapped map.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = map.entries

    /**
     * Equality and hash code come from the wrapped map, so this object compares by entries just as
     * the wrapped map does.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun get(key: K): V? = map[key]

    override fun hashCode(): Int = map.hashCode()

    override fun isEmpty(): Boolean = map.isEmpty()

    override val keys: MutableSet<K>
        get() = map.keys

    override fun put(key: K, value: V): V? = map.put(key, value)

    override fun putAll(from: Map<out K, V>) {
        map.putAll(from)
    }

    override fun remove(key: K): V? = map.remove(key)

    override val size: Int
        get() = map.size

    override fun toString(): String = map.toString()

    override val values: MutableCollection<V>
        get() = map.values


}
