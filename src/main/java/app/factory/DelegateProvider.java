package app.factory;

import javax.inject.Provider;

/**
 * A {@link ScopedProvider} that forwards to a delegate provider set after construction.
 */
public final class DelegateProvider implements ScopedProvider {
  /**
   * Must be assigned before the first get call; until then get throws IllegalStateException.
   */
  public Provider delegate;

  @Override
  public Object get() {
    Provider provider = delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    return provider.get();
  }
}
