// Stand-in for the phone's MediaStore (its media provider, authority "media"), a host program of the phone that
// Robolectric doesn't have: an insert into a collection (Downloads, Images, ...) adds a row of the given values and
// answers the row's uri (the collection's uri with the row's _id); the row's file, kept in the app's files/media and
// empty until written, opens for writing and reading; a query of a collection answers its rows, in the columns asked for.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.BaseColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaProvider extends ContentProvider {
  private final Map<Uri, ContentValues> rows = new LinkedHashMap<>();

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public synchronized Uri insert(Uri collection, ContentValues values) {
    long id = rows.size() + 1;
    ContentValues row = new ContentValues(values);
    row.put(BaseColumns._ID, id);
    Uri uri = ContentUris.withAppendedId(collection, id);
    rows.put(uri, row);
    return uri;
  }

  @Override
  public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    if (!rows.containsKey(uri)) throw new FileNotFoundException(uri.toString());
    File file = new File(getContext().getFilesDir(), "media" + uri.getPath());
    file.getParentFile().mkdirs();
    try {
      file.createNewFile();
    } catch (java.io.IOException e) {
      throw new FileNotFoundException(e.getMessage());
    }
    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public synchronized Cursor query(Uri collection, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String[] columns = projection != null ? projection : new String[] {BaseColumns._ID};
    MatrixCursor cursor = new MatrixCursor(columns);
    rows.forEach((uri, row) -> {
      if (collection.getPath().equals(uri.getPath().substring(0, uri.getPath().lastIndexOf('/')))) {
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
        cursor.addRow(values);
      }
    });
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }
}
