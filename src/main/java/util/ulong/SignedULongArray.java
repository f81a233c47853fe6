/*
 * A value that pairs an unsigned long array with a sign flag. Equality, hash and text all hand the
 * array part to Kotlin's ULongArray helpers and then add the sign.
 */
package util.ulong;

import androidx.appcompat.app.c_2;

import kotlin.ULongArray;

public final class SignedULongArray {
   public final long[] values;
   public final boolean sign;

   public SignedULongArray(long[] values, boolean sign) {
      // The array is stored without copying, so later writes to the caller's array show through
      // this object.
      this.values = values;
      this.sign = sign;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignedULongArray)) {
         return false;
      } else {
         SignedULongArray that = (SignedULongArray)other;
         long[] otherValues = that.values;
         if (!ULongArray.equals_impl0(this.values, otherValues)) {
            return false;
         } else {
            return this.sign == that.sign;
         }
      }
   }

   @Override
   public final int hashCode() {
      int valuesHash = ULongArray.hashCode_impl(this.values);
      byte signHash;
      if (this.sign) {
         signHash = 1;
      } else {
         signHash = 0;
      }

      // For example, an array hash of 5 gives 156 when sign is true and 155 when it is false;
      // overflow wraps as in int arithmetic.
      return valuesHash * 31 + signHash;
   }

   @Override
   public final String toString() {
      return c_2.t(new StringBuilder("SignedULongArray(unsignedValue=").append((Object) ULongArray.toString_impl(this.values)).append(", sign="), this.sign, ')');
   }
}
