package app.factory;

import javax.inject.Provider;

/**
 * Memoizes the value of a provider without locking. Providers that already are a {@code
 * SingleCheck} or a {@link DoubleCheck} are returned unchanged.
 */
public final class SingleCheck implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider factory;
  public volatile Object instance;

  @Override
  public Object get() {
    // A local variable is used (instead of instance) to avoid extra volatile reads.
    Object result = instance;

    if (result == UNINITIALIZED) {
      // With no lock, two threads can both reach this point and both call the factory; the last
      // write to instance wins.
      Provider providerReference = factory;
      if (providerReference == null) {
        // The factory was already cleared, so the instance has been stored.
        result = instance;
      } else {
        result = providerReference.get();
        instance = result;
        // The factory is cleared only after the instance is written, so a null factory means the
        // instance is already visible.
        factory = null;
      }
    }

    return result;
  }

  public static Provider of(ScopedProvider delegate) {
    // A DoubleCheck already memoizes, so it is returned as is.
    if ((Object) delegate instanceof SingleCheck || (Object) delegate instanceof DoubleCheck) {
      return delegate;
    }

    SingleCheck singleCheck = new SingleCheck();
    singleCheck.instance = UNINITIALIZED;
    singleCheck.factory = delegate;
    return singleCheck;
  }
}
