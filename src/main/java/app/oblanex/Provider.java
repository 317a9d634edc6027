/*
 * A source of values of type T, fetched on demand through get.
 */
package app.oblanex;

public interface Provider<T> {
    T get();
}
