// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not
// served): writes go straight into the in-process tree (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
  DatabaseReference(FirebaseDatabase db, List<String> path) {
    super(db, path);
  }

  public DatabaseReference child(String pathString) {
    return new DatabaseReference(db, FirebaseDatabase.childPath(path, pathString));
  }

  public String getKey() {
    return path.isEmpty() ? null : path.get(path.size() - 1);
  }

  public Task<Void> setValue(Object value) {
    db.write(path, value);
    // This task is already complete; the library's task completes only once the server has
    // accepted the write.
    return Tasks.forResult(null);
  }

  public Task<Void> updateChildren(Map<String, ?> update) {
    db.update(path, update);
    return Tasks.forResult(null);
  }

  public Task<Void> removeValue() {
    return setValue(null);
  }

  public OnDisconnect onDisconnect() {
    return new OnDisconnect(this);
  }

  @Override
  public String toString() {
    return "/" + FirebaseDatabase.joinPath(path);
  }
}
