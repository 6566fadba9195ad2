/*
 * Receives an ApiCall's outcome: the Throwable on failure or the ApiResponse on success.
 */
package unnamed;

public interface ResultCallback
{
   void onFailure(ApiCall call, Throwable t);
   void onSuccess(ApiCall call, ApiResponse result);
}
