/*
 * Exposes the shared BsonObjectIdSerializer instance through serializer(), this companion's only
 * method.
 */
package bson.types;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BsonObjectIdCompanion {
   @NotNull
   public final KSerializer serializer() {
      return BsonObjectIdSerializer.INSTANCE;
   }
}
