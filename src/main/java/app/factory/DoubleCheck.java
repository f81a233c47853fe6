package app.factory;

import javax.inject.Provider;

/** Uses double-check idiom to ensure only one instance is constructed. */
public final class DoubleCheck implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider factory;
  public volatile Object instance;

  @Override
  public Object get() {
    Object result = instance;
    // The first read happens without the lock, so calls after initialization return without
    // synchronizing.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // The factory may have called back into this provider and stored a value already.
          Object currentInstance = instance;
          // A reentrant call that produced the same object is accepted; only a different result is
          // treated as a circular dependency.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Clearing the factory means it is called at most once and is not retained afterwards.
          factory = null;
        }
      }
    }
    return result;
  }

  public static Provider of(ScopedProvider delegate) {
    // Throws NullPointerException for a null delegate.
    delegate.getClass();
    // An existing DoubleCheck is returned unwrapped rather than adding a second lock.
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    DoubleCheck doubleCheck = new DoubleCheck();
    doubleCheck.instance = UNINITIALIZED;
    doubleCheck.factory = delegate;
    return doubleCheck;
  }
}
