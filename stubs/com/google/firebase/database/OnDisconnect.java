// Stand-in for com.google.firebase.database.OnDisconnect (Firebase Realtime Database, not served):
// the writes are queued and run when the app calls FirebaseDatabase.goOffline(); cancel drops them.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class OnDisconnect {
  private final DatabaseReference ref;

  OnDisconnect(DatabaseReference ref) {
    this.ref = ref;
  }

  public Task<Void> removeValue() {
    ref.db.onDisconnect(ref.path, ref::removeValue);
    return Tasks.forResult(null);
  }

  public Task<Void> setValue(Object value) {
    ref.db.onDisconnect(ref.path, () -> ref.setValue(value));
    return Tasks.forResult(null);
  }

  public Task<Void> cancel() {
    ref.db.cancelOnDisconnect(ref.path);
    return Tasks.forResult(null);
  }
}
