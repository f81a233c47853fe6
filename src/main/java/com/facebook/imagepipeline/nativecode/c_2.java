/*
 * Creates one WebpTranscoderImpl by reflection when the class is first loaded and keeps it in the
 * static field a, which is left null if creation throws.
 */
package com.facebook.imagepipeline.nativecode;

/** Load the webp transcoder */
public abstract class c_2 {
  static {
    WebpTranscoderImpl impl = null;
    try {
      Class clz = 
              com.facebook.imagepipeline.nativecode.WebpTranscoderImpl.class;
      impl = (WebpTranscoderImpl) clz.newInstance();
    } catch (Throwable e) {
      // ignore
    }
    // Any Throwable from newInstance, including errors, leaves impl null, so code reading a must
    // handle null.
    a = impl;
  }

  public static final WebpTranscoderImpl a;
}
