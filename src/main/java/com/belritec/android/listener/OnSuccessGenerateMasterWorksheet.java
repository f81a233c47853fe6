/*
 * Callback interface whose single no-argument method, setOnGenerateMasterWorksheet, returns
 * nothing.
 */
package com.belritec.android.listener;

public interface OnSuccessGenerateMasterWorksheet {
   void setOnGenerateMasterWorksheet();
}
