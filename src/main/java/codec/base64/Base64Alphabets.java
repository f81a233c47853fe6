/*
 * Builds the lookup table for the standard Base64 alphabet once, when the class loads, and keeps
 * it in standardAlphabet for shared use.
 */
package codec.base64;

import common.Utils;

public abstract class Base64Alphabets {
   public static final int[] standardAlphabet;

   static {
      standardAlphabet = Utils.buildLookupTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=");
      Utils.buildLookupTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_=");
   }
}
