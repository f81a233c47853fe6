// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): turns the app's values and
// model objects into the stored tree (maps, String, Long, Double, Boolean) and back, honouring
// @PropertyName and @Exclude on getters, setters and fields.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
  /** Firebase key order: keys that are 32-bit integers first, by number, then the rest as strings. */
  static final Comparator<String> KEY_ORDER = (a, b) -> {
    Integer ia = asIndex(a);
    Integer ib = asIndex(b);
    if (ia != null && ib != null) return Integer.compare(ia, ib);
    if (ia != null) return -1;
    if (ib != null) return 1;
    return a.compareTo(b);
  };

  private ValueMapper() {}

  static Map<String, Object> newNode() {
    return new TreeMap<>(KEY_ORDER);
  }

  private static Integer asIndex(String key) {
    try {
      return Integer.valueOf(key);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** The stored form of value; current is what the place holds now (for ServerValue.increment). */
  static Object toTree(Object value, Object current) {
    if (value == null || value instanceof String || value instanceof Boolean) return value;
    if (value instanceof Double || value instanceof Float) {
      double d = ((Number) value).doubleValue();
      return d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 ? (Object) (long) d : d;
    }
    if (value instanceof Number) return ((Number) value).longValue();
    if (value instanceof Character || value instanceof Enum) return value.toString();
    if (value instanceof Map) {
      Map<?, ?> in = (Map<?, ?>) value;
      if (in.size() == 1 && in.containsKey(".sv")) return serverValue(in.get(".sv"), current);
      Map<String, Object> node = newNode();
      for (Map.Entry<?, ?> e : in.entrySet()) {
        // Non-string keys are turned into strings with String.valueOf here, whereas Firebase's
        // mapper throws a DatabaseException for maps with non-string keys.
        String key = String.valueOf(e.getKey());
        Object child = toTree(e.getValue(), current instanceof Map ? ((Map<?, ?>) current).get(key) : null);
        if (child != null) node.put(key, child);
      }
      return node.isEmpty() ? null : node;
    }
    if (value instanceof Collection || value.getClass().isArray()) {
      List<Object> items = new ArrayList<>();
      if (value instanceof Collection) {
        items.addAll((Collection<?>) value);
      } else {
        for (int i = 0; i < Array.getLength(value); i++) items.add(Array.get(value, i));
      }
      Map<String, Object> indexed = new LinkedHashMap<>();
      for (int i = 0; i < items.size(); i++) indexed.put(String.valueOf(i), items.get(i));
      return toTree(indexed, current);
    }
    Map<String, Object> fields = new LinkedHashMap<>();
    for (Map.Entry<String, Method> getter : getters(value.getClass()).entrySet()) {
      try {
        fields.put(getter.getKey(), getter.getValue().invoke(value));
      } catch (ReflectiveOperationException e) {
        throw new DatabaseException("Failed to read property " + getter.getKey() + ": " + e);
      }
    }
    return toTree(fields, current);
  }

  private static Object serverValue(Object op, Object current) {
    // The timestamp comes from this device's clock at the moment the write is applied, not from
    // the server's clock as in Firebase.
    if ("timestamp".equals(op)) return System.currentTimeMillis();
    if (op instanceof Map && ((Map<?, ?>) op).get("increment") instanceof Number) {
      Number delta = (Number) ((Map<?, ?>) op).get("increment");
      long base = current instanceof Number ? ((Number) current).longValue() : 0L;
      return base + delta.longValue();
    }
    throw new DatabaseException("Unknown server value: " + op);
  }

  /** The stored value read as type (Object gives maps, lists and numbers as Firebase returns them). */
  static Object fromTree(Object tree, Type type) {
    if (tree == null) return null;
    Class<?> raw = rawClass(type);
    if (raw == Object.class) return plain(tree);
    if (raw == String.class) {
      if (tree instanceof String) return tree;
      throw mismatch(tree, raw);
    }
    if (raw == Boolean.class || raw == boolean.class) {
      if (tree instanceof Boolean) return tree;
      throw mismatch(tree, raw);
    }
    if (Number.class.isAssignableFrom(raw) || (raw.isPrimitive() && raw != char.class)) {
      if (!(tree instanceof Number)) throw mismatch(tree, raw);
      Number n = (Number) tree;
      // A value outside the 32-bit range wraps here through intValue, whereas Firebase throws a
      // DatabaseException saying the number is out of the 32-bit integer range.
      if (raw == Integer.class || raw == int.class) return n.intValue();
      if (raw == Long.class || raw == long.class) return n.longValue();
      if (raw == Double.class || raw == double.class) return n.doubleValue();
      if (raw == Float.class || raw == float.class) return n.floatValue();
      if (raw == Short.class || raw == short.class) return n.shortValue();
      if (raw == Byte.class || raw == byte.class) return n.byteValue();
      return n;
    }
    if (raw.isEnum()) {
      for (Object constant : raw.getEnumConstants()) {
        if (((Enum<?>) constant).name().equals(tree)) return constant;
      }
      throw mismatch(tree, raw);
    }
    if (!(tree instanceof Map)) throw mismatch(tree, raw);
    Map<?, ?> node = (Map<?, ?>) tree;
    if (Map.class.isAssignableFrom(raw)) {
      Type valueType = typeArgument(type, 1);
      Map<String, Object> out = new HashMap<>();
      for (Map.Entry<?, ?> e : node.entrySet()) out.put((String) e.getKey(), fromTree(e.getValue(), valueType));
      return out;
    }
    if (Collection.class.isAssignableFrom(raw)) {
      Type itemType = typeArgument(type, 0);
      List<Object> out = new ArrayList<>();
      for (Object item : node.values()) out.add(fromTree(item, itemType));
      return out;
    }
    return toBean(node, raw);
  }

  private static Object plain(Object tree) {
    if (!(tree instanceof Map)) return tree;
    Map<?, ?> node = (Map<?, ?>) tree;
    int max = -1;
    boolean indexed = true;
    for (Object key : node.keySet()) {
      Integer i = asIndex((String) key);
      if (i == null || i < 0) {
        indexed = false;
        break;
      }
      max = Math.max(max, i);
    }
    // Like Firebase: children keyed 0..n with few gaps read as a list.
    if (indexed && max < 2 * node.size()) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i <= max; i++) list.add(plain(node.get(String.valueOf(i))));
      return list;
    }
    Map<String, Object> out = new HashMap<>();
    for (Map.Entry<?, ?> e : node.entrySet()) out.put((String) e.getKey(), plain(e.getValue()));
    return out;
  }

  private static Object toBean(Map<?, ?> node, Class<?> type) {
    Object bean;
    try {
      Constructor<?> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      bean = constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
    }
    Map<String, Method> setters = setters(type);
    for (Map.Entry<?, ?> e : node.entrySet()) {
      String name = (String) e.getKey();
      try {
        Method setter = setters.get(name);
        if (setter != null) {
          setter.invoke(bean, fromTree(e.getValue(), setter.getGenericParameterTypes()[0]));
          continue;
        }
        Field field = publicField(type, name);
        // A child with no matching setter or public field is skipped without a word, whereas
        // Firebase's mapper logs a warning naming the class and the missing setter or field.
        if (field != null) field.set(bean, fromTree(e.getValue(), field.getGenericType()));
      } catch (ReflectiveOperationException ex) {
        throw new DatabaseException("Failed to set property " + name + ": " + ex);
      }
    }
    return bean;
  }

  private static Map<String, Method> getters(Class<?> type) {
    Map<String, Method> out = new TreeMap<>();
    for (Method m : type.getMethods()) {
      String n = m.getName();
      if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || n.equals("getClass")) continue;
      String bare;
      if (n.startsWith("get") && n.length() > 3) {
        bare = n.substring(3);
      } else if (n.startsWith("is") && n.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
        bare = n.substring(2);
      } else {
        continue;
      }
      String name = decapitalize(bare);
      if (m.isAnnotationPresent(Exclude.class) || excludedField(type, name, n)) continue;
      PropertyName renamed = m.getAnnotation(PropertyName.class);
      out.put(renamed != null ? renamed.value() : name, m);
    }
    for (Field f : type.getFields()) {
      if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isAnnotationPresent(Exclude.class)) continue;
      PropertyName renamed = f.getAnnotation(PropertyName.class);
      String name = renamed != null ? renamed.value() : f.getName();
      if (!out.containsKey(name)) out.put(name, null);
    }
    out.values().removeIf(m -> m == null);
    return out;
  }

  private static Map<String, Method> setters(Class<?> type) {
    Map<String, Method> out = new HashMap<>();
    for (Method m : type.getMethods()) {
      String n = m.getName();
      if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1 || !n.startsWith("set") || n.length() == 3) continue;
      if (m.isAnnotationPresent(Exclude.class)) continue;
      PropertyName renamed = m.getAnnotation(PropertyName.class);
      out.put(renamed != null ? renamed.value() : decapitalize(n.substring(3)), m);
    }
    return out;
  }

  private static Field publicField(Class<?> type, String name) {
    for (Field f : type.getFields()) {
      if (Modifier.isStatic(f.getModifiers()) || f.isAnnotationPresent(Exclude.class)) continue;
      PropertyName renamed = f.getAnnotation(PropertyName.class);
      if ((renamed != null ? renamed.value() : f.getName()).equals(name)) return f;
    }
    return null;
  }

  /** Kotlin puts @Exclude of a property on its backing field, named as the property. */
  private static boolean excludedField(Class<?> type, String name, String getterName) {
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if ((f.getName().equals(name) || f.getName().equals(getterName)) && f.isAnnotationPresent(Exclude.class)) return true;
      }
    }
    return false;
  }

  private static String decapitalize(String s) {
    return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
  }

  private static Class<?> rawClass(Type type) {
    if (type instanceof Class) return (Class<?>) type;
    if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
    if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
    return Object.class;
  }

  private static Type typeArgument(Type type, int index) {
    if (type instanceof ParameterizedType) {
      Type[] args = ((ParameterizedType) type).getActualTypeArguments();
      if (args.length > index) return args[index];
    }
    return Object.class;
  }

  private static DatabaseException mismatch(Object tree, Class<?> type) {
    return new DatabaseException("Failed to convert value of type " + tree.getClass().getName() + " to " + type.getName());
  }
}
