package app.factory;

import di.Provider2;

/**
 * Marker interface for providers that {@link DoubleCheck} and {@link SingleCheck} accept.
 */
public interface ScopedProvider extends Provider2 {}
