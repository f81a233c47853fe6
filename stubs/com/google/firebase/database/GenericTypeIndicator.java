// Stand-in for com.google.firebase.database.GenericTypeIndicator (Firebase Realtime Database, not
// served): an anonymous subclass carries the generic type that DataSnapshot.getValue maps to.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {}
