// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served):
// a read of the in-process tree, mapped to the app's classes by ValueMapper.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
  private final DatabaseReference ref;
  private final Object value;

  DataSnapshot(DatabaseReference ref, Object value) {
    this.ref = ref;
    this.value = value;
  }

  public String getKey() {
    return ref.getKey();
  }

  public DatabaseReference getRef() {
    return ref;
  }

  public boolean exists() {
    return value != null;
  }

  public DataSnapshot child(String path) {
    Object node = value;
    for (String key : FirebaseDatabase.path(path)) {
      node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
    }
    return new DataSnapshot(ref.child(path), node);
  }

  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
        children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
      }
    }
    return children;
  }

  public long getChildrenCount() {
    return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
  }

  public Object getValue() {
    return ValueMapper.fromTree(value, Object.class);
  }

  public <T> T getValue(Class<T> valueType) {
    @SuppressWarnings("unchecked")
    T t = (T) ValueMapper.fromTree(value, valueType);
    return t;
  }

  public <T> T getValue(GenericTypeIndicator<T> indicator) {
    // If the indicator's class has no parameterized superclass, this cast throws
    // ClassCastException, and an indirect subclass is read without a check. The library throws
    // DatabaseException in both cases.
    ParameterizedType type = (ParameterizedType) indicator.getClass().getGenericSuperclass();
    @SuppressWarnings("unchecked")
    T t = (T) ValueMapper.fromTree(value, type.getActualTypeArguments()[0]);
    return t;
  }

  @Override
  public String toString() {
    return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
  }
}
