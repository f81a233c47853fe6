// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not served):
// one database tree kept in the app's process. Writes apply at once (ServerValue placeholders are
// resolved then), reads and queries answer from the tree, and listeners hear every change on the
// main thread, so what one screen writes another reads. ".info/connected" follows goOnline/goOffline,
// and goOffline runs the writes queued with onDisconnect().
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
  private static FirebaseDatabase instance;

  private Object root;
  private final List<Registration> registrations = new ArrayList<>();
  private final List<Map.Entry<List<String>, Runnable>> disconnectWrites = new ArrayList<>();

  private FirebaseDatabase() {
    write(path(".info/connected"), true);
  }

  /**
   * No FirebaseApp has to be initialized here; the library's getInstance throws
   * IllegalStateException when the default FirebaseApp has not been initialized.
   */
  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, Collections.emptyList());
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(this, path(path));
  }

  public void goOnline() {
    write(path(".info/connected"), true);
  }

  public void goOffline() {
    List<Map.Entry<List<String>, Runnable>> pending;
    synchronized (this) {
      pending = new ArrayList<>(disconnectWrites);
      disconnectWrites.clear();
    }
    for (Map.Entry<List<String>, Runnable> write : pending) {
      write.getValue().run();
    }
    write(path(".info/connected"), false);
  }

  static List<String> path(String path) {
    List<String> segments = new ArrayList<>();
    for (String s : path.split("/")) {
      if (!s.isEmpty()) segments.add(s);
    }
    return segments;
  }

  synchronized void onDisconnect(List<String> path, Runnable write) {
    disconnectWrites.add(new AbstractMap.SimpleEntry<>(path, write));
  }

  /** Drops the writes queued with onDisconnect at path and below it. */
  synchronized void cancelOnDisconnect(List<String> path) {
    disconnectWrites.removeIf(w -> w.getKey().size() >= path.size() && w.getKey().subList(0, path.size()).equals(path));
  }

  synchronized Object read(List<String> path) {
    Object node = root;
    for (String key : path) {
      if (!(node instanceof Map)) return null;
      node = ((Map<?, ?>) node).get(key);
    }
    return node;
  }

  /** Sets the value at path (null removes it), then tells the listeners whose view changed. */
  void write(List<String> path, Object value) {
    List<Runnable> events = new ArrayList<>();
    synchronized (this) {
      root = put(root, path, 0, ValueMapper.toTree(value, read(path)));
      for (Registration r : registrations) {
        r.refresh(events);
      }
    }
    deliver(events);
  }

  /** Applies each path-to-value entry of an update at once, relative to base. */
  void update(List<String> base, Map<String, ?> values) {
    List<Runnable> events = new ArrayList<>();
    synchronized (this) {
      for (Map.Entry<String, ?> e : values.entrySet()) {
        List<String> p = new ArrayList<>(base);
        p.addAll(path(e.getKey()));
        root = put(root, p, 0, ValueMapper.toTree(e.getValue(), read(p)));
      }
      for (Registration r : registrations) {
        r.refresh(events);
      }
    }
    deliver(events);
  }

  private static Object put(Object node, List<String> path, int i, Object value) {
    if (i == path.size()) return value;
    Map<String, Object> map = ValueMapper.newNode();
    if (node instanceof Map) {
      @SuppressWarnings("unchecked")
      Map<String, Object> old = (Map<String, Object>) node;
      map.putAll(old);
    }
    Object child = put(map.get(path.get(i)), path, i + 1, value);
    if (child == null) {
      map.remove(path.get(i));
    } else {
      map.put(path.get(i), child);
    }
    return map.isEmpty() ? null : map;
  }

  void addRegistration(Query query, Object listener, boolean once) {
    Registration r = new Registration(query, listener, once);
    List<Runnable> events = new ArrayList<>();
    synchronized (this) {
      if (!once) registrations.add(r);
      r.refresh(events);
    }
    deliver(events);
  }

  synchronized void removeRegistration(Query query, Object listener) {
    registrations.removeIf(r -> r.listener == listener && r.query.samePlace(query));
  }

  private static void deliver(List<Runnable> events) {
    if (events.isEmpty()) return;
    Runnable all = () -> events.forEach(Runnable::run);
    Looper main = Looper.getMainLooper();
    if (main == null) {
      all.run();
    } else {
      new Handler(main).post(all);
    }
  }

  /** One listener on one query: remembers what it last saw and queues the events for a change. */
  private final class Registration {
    final Query query;
    final Object listener;
    final boolean once;
    private boolean seen;
    private Object lastValue;
    private Map<String, Object> lastChildren = new LinkedHashMap<>();

    Registration(Query query, Object listener, boolean once) {
      this.query = query;
      this.listener = listener;
      this.once = once;
    }

    void refresh(List<Runnable> events) {
      Object value = query.view(read(query.path));
      if (listener instanceof ValueEventListener) {
        if (seen && Objects.equals(value, lastValue)) return;
        seen = true;
        lastValue = value;
        ValueEventListener l = (ValueEventListener) listener;
        DataSnapshot snapshot = new DataSnapshot(query.ref(), value);
        events.add(() -> {
          if (once || isRegistered(this)) l.onDataChange(snapshot);
        });
        return;
      }
      // Child listeners here only hear about added, changed and removed children; onChildMoved and
      // onCancelled are never called. The library calls onChildMoved when a child's place in the
      // query's order changes, and onCancelled when the listener is refused, as on denied
      // permission.
      ChildEventListener l = (ChildEventListener) listener;
      Map<String, Object> children = new LinkedHashMap<>();
      if (value instanceof Map) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) value;
        children.putAll(map);
      }
      for (Map.Entry<String, Object> old : lastChildren.entrySet()) {
        if (!children.containsKey(old.getKey())) {
          DataSnapshot s = new DataSnapshot(query.ref().child(old.getKey()), old.getValue());
          events.add(() -> {
            if (isRegistered(this)) l.onChildRemoved(s);
          });
        }
      }
      String previous = null;
      for (Map.Entry<String, Object> now : children.entrySet()) {
        DataSnapshot s = new DataSnapshot(query.ref().child(now.getKey()), now.getValue());
        String prev = previous;
        if (!lastChildren.containsKey(now.getKey())) {
          events.add(() -> {
            if (isRegistered(this)) l.onChildAdded(s, prev);
          });
        } else if (!Objects.equals(lastChildren.get(now.getKey()), now.getValue())) {
          events.add(() -> {
            if (isRegistered(this)) l.onChildChanged(s, prev);
          });
        }
        previous = now.getKey();
      }
      lastChildren = children;
    }
  }

  private synchronized boolean isRegistered(Registration r) {
    return registrations.contains(r);
  }

  static String joinPath(List<String> path) {
    return String.join("/", path);
  }

  static List<String> childPath(List<String> path, String child) {
    List<String> p = new ArrayList<>(path);
    p.addAll(Arrays.asList(child.split("/")));
    p.removeIf(String::isEmpty);
    return p;
  }
}
