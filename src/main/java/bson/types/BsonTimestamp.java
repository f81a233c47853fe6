/*
 * Stores a timestamp as two ints, time and inc, that carry unsigned values. Equality compares both
 * fields, and hashing and printing go through Kotlin's UInt helpers so the bits are treated as
 * unsigned.
 */
package bson.types;

import decoding.DecodingChecks;

import kotlin.UInt;

import org.jetbrains.annotations.NotNull;

import serial.Serializable;

@Serializable
public final class BsonTimestamp {
   @NotNull
   public static final BsonTimestampCompanion Companion = new BsonTimestampCompanion();
   public final int time;
   public final int inc;

   public BsonTimestamp(int time, int inc) {
      this.time = time;
      this.inc = inc;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BsonTimestamp)) {
         return false;
      } else {
         BsonTimestamp var2 = (BsonTimestamp)other;
         if (this.time != var2.time) {
            return false;
         } else {
            return this.inc == var2.inc;
         }
      }
   }

   @Override
   public final int hashCode() {
      int var1 = UInt.hashCode_impl(this.time);
      int var2 = UInt.hashCode_impl(this.inc);
      return var1 * 31 + var2;
   }

   @NotNull
   @Override
   public final String toString() {
      // toString_impl prints the value as unsigned, so a time of -1 appears as 4294967295.
      return "BsonValueData(time=" + UInt.toString_impl(this.time) + ", " + "inc=" + UInt.toString_impl(this.inc) + ')';
   }

   // Used when deserializing; seenFields has a bit set for each field that was read.
   public BsonTimestamp(int seenFields, UInt time, UInt inc) {
      // Mask 3 needs both bits, one for time and one for inc; for example, a seenFields of 1 lacks
      // inc and fails.
      if (3 != (seenFields & 3)) {
         DecodingChecks.throwMissingFields(seenFields, 3, BsonTimestampSerializer.DESCRIPTOR);
         throw null;
      }
      // Unboxes the decoded UInt wrappers back to their raw int bits.
      this.time = time.unbox_impl();
      this.inc = inc.unbox_impl();
   }
}
