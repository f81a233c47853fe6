/*
 * Five constants ending in OUTPUT_NOT_SET; reordering them changes each constant's ordinal()
 * value.
 */
package media.protocol;

public enum CloudStorageType {
  S3,
  GCP,
  AZURE,
  ALIOSS,
  OUTPUT_NOT_SET;
}
