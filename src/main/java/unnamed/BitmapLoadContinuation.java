/*
 * Resumes a suspended call into BitmapLoader.error. invokeSuspend stores the value it is resumed
 * with in result, sets the top bit of label, and calls error again on the same loader with null, 0
 * and this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends Continuation2 {
    public BitmapLoader savedLoader;
    public ImageSource source;
    public ImageScope scope;
    public ImageRequest request;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final BitmapLoader loader;

    public BitmapLoadContinuation(BitmapLoader bitmapLoader, Continuation2 completion) {
        super(completion);
        this.loader = bitmapLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.loader.error(null, 0, this);
    }
}
