package app.factory;

import javax.inject.Provider;

/**
 * Marker interface for providers that {@link DoubleCheck} and {@link SingleCheck} accept.
 */
public interface ScopedProvider<T> extends Provider<T> {}
