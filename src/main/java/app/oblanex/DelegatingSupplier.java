/*
 * Forwards get to a delegate assigned after construction, so it can be handed out before its
 * target exists; it throws IllegalStateException while unset.
 */
package app.oblanex;

public final class DelegatingSupplier<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public final T get() {
        Provider<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
