/*
 * Seven shared providers, created once when the class initializes, with kinds 0 through 6; none of
 * them reaches the default branch of DispatcherProvider.
 */
package media.audio;

public abstract class DispatcherProviders {
   public static final DispatcherProvider ioDispatcher;
   public static final DispatcherProvider defaultDispatcher;
   public static final DispatcherProvider mainDispatcher;
   public static final DispatcherProvider sessionProvider;
   public static final DispatcherProvider clientProvider;
   public static final DispatcherProvider storageProvider;
   public static final DispatcherProvider enabledProvider;

   static {
      // The number passed here is the only link to the branch taken in get, so changing these
      // numbers changes what each field returns.
      ioDispatcher = new DispatcherProvider(0);
      defaultDispatcher = new DispatcherProvider(1);
      mainDispatcher = new DispatcherProvider(2);
      sessionProvider = new DispatcherProvider(3);
      clientProvider = new DispatcherProvider(4);
      storageProvider = new DispatcherProvider(5);
      enabledProvider = new DispatcherProvider(6);
   }
}
