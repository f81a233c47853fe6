// Stand-in for com.yalantis.ucrop.util.FileUtils (uCrop, JitPack only, not served): tells apart the
// system document providers and reads a file path from a content URI's _data column.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {
  private FileUtils() {}

  public static boolean isExternalStorageDocument(Uri uri) {
    return "com.android.externalstorage.documents".equals(uri.getAuthority());
  }

  public static boolean isDownloadsDocument(Uri uri) {
    return "com.android.providers.downloads.documents".equals(uri.getAuthority());
  }

  public static boolean isMediaDocument(Uri uri) {
    return "com.android.providers.media.documents".equals(uri.getAuthority());
  }

  /** The _data column of the first row the query returns, or null. */
  public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
    String[] projection = {MediaStore.MediaColumns.DATA};
    try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
      }
    } catch (IllegalArgumentException e) {
      return null;
    }
    return null;
  }
}
