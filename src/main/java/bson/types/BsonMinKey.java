/*
 * Represents a serializable key holding one int that is always 1: the no-arg constructor sets it,
 * and the decoding constructor throws for any other value.
 */
package bson.types;

import decoding.DecodingChecks;

import org.jetbrains.annotations.NotNull;

import serial.Serializable;

@Serializable
public final class BsonMinKey {
   @NotNull
   public static final BsonMinKeyCompanion Companion = new BsonMinKeyCompanion();
   public final int data;

   public BsonMinKey() {
      this.data = 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BsonMinKey)) {
         return false;
      } else {
         return this.data == ((BsonMinKey)other).data;
      }
   }

   @Override
   public final int hashCode() {
      // Returns data itself, so every instance hashes to 1, which matches equals treating all
      // instances as equal.
      return this.data;
   }

   @NotNull
   @Override
   public final String toString() {
      return "BsonValueJson(data=" + this.data + ')';
   }

   // Used when deserializing; seenFields has a bit set for each field that was read.
   public BsonMinKey(int seenFields, int data) {
      // Requires bit 0, which stands for data; a seenFields of 0 reports the missing field through
      // throwMissingFields.
      if (1 != (seenFields & 1)) {
         DecodingChecks.throwMissingFields(seenFields, 1, BsonMinKeySerializer.DESCRIPTOR);
         throw null;
      }
      this.data = data;
      if (data != 1) {
         throw new IllegalArgumentException("minKey must equal 1".toString());
      }
   }
}
