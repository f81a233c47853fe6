package app.factory;

import di.Provider2;

/**
 * A {@link ScopedProvider} that forwards to a delegate provider set after construction.
 */
public final class DelegateProvider implements ScopedProvider {
  /**
   * Must be assigned before the first get call; until then get throws IllegalStateException.
   */
  public Provider2 delegate;

  @Override
  public Object get() {
    Provider2 provider = delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    return provider.get();
  }
}
