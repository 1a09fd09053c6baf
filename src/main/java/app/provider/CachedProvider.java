package app.provider;

import javax.inject.Provider;

/**
 * A provider that asks {@link #provider} once and keeps what it gave. Until then
 * {@link #instance} holds {@link #UNINITIALIZED}.
 */
public final class CachedProvider<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public Provider<T> provider;

    @Override @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
