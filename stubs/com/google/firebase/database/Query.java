// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, not served): a place
// in the in-process tree (see FirebaseDatabase) with the key ordering and cursors the app uses.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
  final FirebaseDatabase db;
  final List<String> path;
  private boolean byKey;
  private String startAfter;
  private String endBefore;
  private int limitToLast;

  Query(FirebaseDatabase db, List<String> path) {
    this.db = db;
    this.path = path;
  }

  private Query copy() {
    Query q = new Query(db, path);
    q.byKey = byKey;
    q.startAfter = startAfter;
    q.endBefore = endBefore;
    q.limitToLast = limitToLast;
    return q;
  }

  public Query orderByKey() {
    Query q = copy();
    q.byKey = true;
    return q;
  }

  public Query startAfter(String key) {
    Query q = copy();
    q.startAfter = key;
    return q;
  }

  public Query endBefore(String key) {
    Query q = copy();
    q.endBefore = key;
    return q;
  }

  public Query limitToLast(int limit) {
    Query q = copy();
    // A limit of zero or less is stored as given and then means no limit, unlike Firebase, which
    // throws IllegalArgumentException for a limit that is not positive.
    q.limitToLast = limit;
    return q;
  }

  public Task<DataSnapshot> get() {
    // The task is already complete and holds the in-process tree as it is now, unlike Firebase,
    // whose task completes later, when the server or the local cache answers.
    return Tasks.forResult(new DataSnapshot(ref(), view(db.read(path))));
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    db.addRegistration(this, listener, false);
    return listener;
  }

  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    db.addRegistration(this, listener, true);
  }

  public ChildEventListener addChildEventListener(ChildEventListener listener) {
    db.addRegistration(this, listener, false);
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) {
    db.removeRegistration(this, listener);
  }

  public void removeEventListener(ChildEventListener listener) {
    db.removeRegistration(this, listener);
  }

  DatabaseReference ref() {
    return new DatabaseReference(db, path);
  }

  boolean samePlace(Query other) {
    return path.equals(other.path)
        && byKey == other.byKey
        && Objects.equals(startAfter, other.startAfter)
        && Objects.equals(endBefore, other.endBefore)
        && limitToLast == other.limitToLast;
  }

  /** The part of the value at this place that the query selects, children in key order. */
  Object view(Object value) {
    boolean filtered = startAfter != null || endBefore != null || limitToLast > 0;
    if (!filtered) return value;
    if (!(value instanceof Map)) return null;
    List<Map.Entry<String, Object>> kept = new ArrayList<>();
    @SuppressWarnings("unchecked")
    Map<String, Object> children = (Map<String, Object>) value;
    for (Map.Entry<String, Object> e : children.entrySet()) {
      if (startAfter != null && ValueMapper.KEY_ORDER.compare(e.getKey(), startAfter) <= 0) continue;
      if (endBefore != null && ValueMapper.KEY_ORDER.compare(e.getKey(), endBefore) >= 0) continue;
      kept.add(e);
    }
    if (limitToLast > 0 && kept.size() > limitToLast) {
      kept = kept.subList(kept.size() - limitToLast, kept.size());
    }
    Map<String, Object> view = new LinkedHashMap<>();
    for (Map.Entry<String, Object> e : kept) view.put(e.getKey(), e.getValue());
    return view.isEmpty() ? null : view;
  }
}
