/*
 * Represents a serializable undefined marker whose one boolean field is always true. The decoding
 * constructor throws for false, and equality, hashing and printing all follow that field.
 */
package bson.types;

import decoding.DecodingChecks;

import org.jetbrains.annotations.NotNull;

import serial.Serializable;

@Serializable
public final class BsonUndefined {
   @NotNull
   public static final BsonUndefinedCompanion Companion = new BsonUndefinedCompanion();
   public final boolean data;

   public BsonUndefined() {
      this.data = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BsonUndefined)) {
         return false;
      } else {
         return this.data == ((BsonUndefined)other).data;
      }
   }

   @Override
   public final int hashCode() {
      // Maps the boolean to 1 or 0; since data is always true, each instance hashes to 1.
      return this.data ? 1 : 0;
   }

   @NotNull
   @Override
   public final String toString() {
      return "BsonValueJson(data=" + this.data + ')';
   }

   // Used when deserializing; seenFields has a bit set for each field that was read.
   public BsonUndefined(int seenFields, boolean data) {
      // Bit 0 records that data was decoded; without it, throwMissingFields reports the gap
      // against the serializer's descriptor.
      if (1 != (seenFields & 1)) {
         DecodingChecks.throwMissingFields(seenFields, 1, BsonUndefinedSerializer.DESCRIPTOR);
         throw null;
      }
      this.data = data;
      if (!data) {
         throw new IllegalArgumentException("Undefined must equal true".toString());
      }
   }
}
