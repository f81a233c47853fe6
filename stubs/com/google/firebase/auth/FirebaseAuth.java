// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served): a plain sign-in
// service; anonymous sign-in answers at once with a local user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseAuth {
  private static FirebaseAuth instance;
  private FirebaseUser currentUser;

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) instance = new FirebaseAuth();
    return instance;
  }

  public synchronized Task<AuthResult> signInAnonymously() {
    if (currentUser == null) currentUser = new FirebaseUser(UUID.randomUUID().toString());
    return Tasks.forResult(new AuthResult(currentUser));
  }
}
