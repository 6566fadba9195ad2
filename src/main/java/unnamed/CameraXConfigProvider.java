/*
 * A single-method interface whose implementers supply an s80 through getCameraXConfig.
 */
package unnamed;

public interface CameraXConfigProvider {
    s80 getCameraXConfig();
}
