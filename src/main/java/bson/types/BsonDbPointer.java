/*
 * A serializable type whose only member is a static companion supplying its serializer.
 */
package bson.types;

import org.jetbrains.annotations.NotNull;

import serial.Serializable;

@Serializable
public final class BsonDbPointer {
   @NotNull
   public static final BsonDbPointerCompanion Companion = new BsonDbPointerCompanion();
}
