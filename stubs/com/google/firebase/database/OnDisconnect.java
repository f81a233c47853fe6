// Stand-in for com.google.firebase.database.OnDisconnect (Firebase Realtime Database, not served):
// the write is queued and runs when the app calls FirebaseDatabase.goOffline().
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class OnDisconnect {
  private final DatabaseReference ref;

  OnDisconnect(DatabaseReference ref) {
    this.ref = ref;
  }

  public Task<Void> removeValue() {
    ref.db.onDisconnect(ref::removeValue);
    return Tasks.forResult(null);
  }
}
