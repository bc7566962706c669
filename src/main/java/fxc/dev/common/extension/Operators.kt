/*
 * Pairs each item with its first matching element, or null.
 */
package fxc.dev.common.extension

fun <T, U> List<T>.joinBy(collection: List<U>, filter: (Pair<T, U>) -> Boolean) =
    map { item -> Pair(item, collection.find { filter(Pair(item, it)) }) }
