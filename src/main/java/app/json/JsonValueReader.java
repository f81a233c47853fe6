/*
 * Callback that reads one value from an Android JsonReader and may throw IOException.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    public Object read(JsonReader reader) throws IOException;
}
