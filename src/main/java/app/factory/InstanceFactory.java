package app.factory;

/** A {@link ScopedProvider} that always returns the same instance. */
public final class InstanceFactory implements ScopedProvider {

  /**
   * Returns a new {@code InstanceFactory} that always returns {@code instance}.
   *
   * @throws NullPointerException if {@code instance} is null
   */
  public static InstanceFactory of(Object instance) {
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new InstanceFactory(instance);
  }

  public final Object instance;

  /**
   * Unlike of, this constructor does no null check, so an instance built here can return null.
   */
  public InstanceFactory(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
