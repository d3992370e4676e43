package properties

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Helper class which allow to define property, which should be always initialized before get call.
 */
class NotNullProperty<T> : ReadWriteProperty<Any?, T> {
    /**
     * Null marks the unset state, so T should be non-null.
     */
    private var value: T? = null

    /**
     * Reading before the first set throws and names the property; a stored null counts as unset
     * too.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun toString(): String = "NotNullProperty(${if (value != null) "value=$value" else "value not initialized yet"})"
}
