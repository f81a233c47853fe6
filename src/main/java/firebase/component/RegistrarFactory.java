/*
 * One ComponentFactory class serves many Firebase components. Each instance stores an index, and
 * create passes the container to the static registrar method that index selects. The container
 * calls create with a ComponentContainer, and the chosen method's result is returned unchanged.
 */
package firebase.component;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
   /**
    * Fixed at construction, this index alone decides which registrar method create calls, so two
    * instances with the same index behave the same.
    */
   public final int componentId;

   public RegistrarFactory(int componentId) {
      this.componentId = componentId;
   }

   @Override
   public final Object create(ComponentContainer container) {
      // Indexes 0 to 16 each map to one method; for example, 9 calls
      // FirebaseDynamicLinkRegistrar.a and 16 calls FirebaseSessionsRegistrar.c.
      switch(this.componentId) {
      case 0:
         return AbtRegistrar.a(container);
      case 1:
         return ExecutorsRegistrar.h(container);
      case 2:
         return ExecutorsRegistrar.a(container);
      case 3:
         return ExecutorsRegistrar.f(container);
      case 4:
         return ExecutorsRegistrar.e(container);
      case 5:
         return DatabaseRegistrar.a(container);
      case 6:
         return TransportRegistrar.b(container);
      case 7:
         return TransportRegistrar.c(container);
      case 8:
         return TransportRegistrar.a(container);
      case 9:
         return FirebaseDynamicLinkRegistrar.a(container);
      case 10:
         return FirebaseInstallationsRegistrar.a(container);
      case 11:
         return DefaultUserAgentPublisher.a(container);
      case 12:
         return FirebaseSessionsRegistrar.d(container);
      case 13:
         return FirebaseSessionsRegistrar.a(container);
      case 14:
         return FirebaseSessionsRegistrar.e(container);
      case 15:
         return FirebaseSessionsRegistrar.b(container);
      case 16:
         return FirebaseSessionsRegistrar.c(container);
      // Catches every other value, including 17 and any negative index, so an out-of-range index
      // never fails here but yields FirebaseSessionsRegistrar.f's result.
      default:
         return FirebaseSessionsRegistrar.f(container);
      }
   }
}
