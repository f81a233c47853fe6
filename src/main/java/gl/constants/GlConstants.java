/*
 * Defines six GL constants as static ints, each assigned once in the static initializer from
 * UInt.constructor_impl so that the int holds an unsigned value.
 */
package gl.constants;

import kotlin.UInt;

/**
 * The class is abstract and has only static members, so it serves as a holder and is never
 * instantiated directly.
 */
public abstract class GlConstants {
   public static final int GL_FLOAT;
   public static final int GL_TRIANGLE_STRIP;
   public static final int GL_COMPILE_STATUS;
   public static final int GL_LINK_STATUS;
   public static final int GL_VERTEX_SHADER;
   public static final int GL_FRAGMENT_SHADER;

   static {
      UInt.constructor_impl(37074);
      UInt.constructor_impl(5121);
      // The fields are set in this block rather than inline, and each is assigned exactly once, as
      // a final field requires.
      GL_FLOAT = UInt.constructor_impl(5126);
      UInt.constructor_impl(6408);
      UInt.constructor_impl(4);
      UInt.constructor_impl(6);
      GL_TRIANGLE_STRIP = UInt.constructor_impl(5);
      UInt.constructor_impl(33984);
      UInt.constructor_impl(36197);
      UInt.constructor_impl(10241);
      UInt.constructor_impl(10240);
      UInt.constructor_impl(10242);
      UInt.constructor_impl(10243);
      UInt.constructor_impl(36160);
      UInt.constructor_impl(36053);
      UInt.constructor_impl(36064);
      GL_COMPILE_STATUS = UInt.constructor_impl(35713);
      GL_LINK_STATUS = UInt.constructor_impl(35714);
      GL_VERTEX_SHADER = UInt.constructor_impl(35633);
      GL_FRAGMENT_SHADER = UInt.constructor_impl(35632);
   }
}
