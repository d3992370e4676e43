/*
 * Wraps a Kotlin Boolean function as a java.util.function.Predicate, whose test just invokes it.
 */
package app.callbacks5

import java.util.function.Predicate

class FunctionPredicateAdapter(val function: (Any?) -> Boolean) : Predicate<Any?>
{
	override fun test(o: Any?): Boolean
	{
		return function.invoke(o)
	}
}
