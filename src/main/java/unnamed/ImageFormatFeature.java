/*
 * Describes a capture feature whose output format code is fixed at 1. Its string form shows code 0
 * as JPEG, code 1 as JPEG_R and any other code as UNDEFINED(n).
 */
package unnamed;

public final class ImageFormatFeature extends CaptureFeature {
    public final int imageCaptureOutputFormat;
    public final CaptureFeatureType b;

    public ImageFormatFeature() {
        // Code 1 is the value toString prints as JPEG_R.
        this.imageCaptureOutputFormat = 1;
        this.b = CaptureFeatureType.IMAGE_FORMAT;
    }

    @Override
    public final CaptureFeatureType a() {
        return this.b;
    }

    @Override
    public final String toString() {
        int i = this.imageCaptureOutputFormat;
        return HashUtils.appendWithChar(new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat="), i != 0 ? i != 1 ? CommonUtils.buildStringWithIntAndChar("UNDEFINED(", i, ')') : "JPEG_R" : "JPEG", ')');
    }
}
