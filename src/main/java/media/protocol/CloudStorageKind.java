/*
 * Five constants ending in OUTPUT_NOT_SET; ordinal() follows declaration order, so reordering
 * changes ordinals.
 */
package media.protocol;

public enum CloudStorageKind {
  S3,
  GCP,
  AZURE,
  ALIOSS,
  OUTPUT_NOT_SET;
}
