/*
 * Callback that receives each image load's origin code, request id, producer name and success
 * flag.
 */
package image.origin;

public interface ImageOriginListener {
   void onImageLoaded(int imageOrigin, String requestId, String producerName, boolean successful);
}
