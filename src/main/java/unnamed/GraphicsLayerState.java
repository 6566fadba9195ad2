/*
 * Holds the properties of a graphics layer and tracks which ones have changed. Each setter
 * compares the new value with the current one. Only when they differ does it store the value and
 * OR that property's bit into changedFlags: scaleX 1, scaleY 2, alpha 4, rotationX 32, pivotOffset
 * 64, transformOrigin 128, rotationY 512, cameraDistance 2048, size 4096, shape 8192 and clip
 * 16384. Density queries go to delegate. reset restores every default through these setters and
 * then clears changedFlags.
 */
package unnamed;

public final class GraphicsLayerState implements o01 {
/**
 * U() and getDensity() both forward to this delegate.
 */
public o01 delegate = cg0.k();

/**
 * Bit mask of properties changed since the last reset; bits 1024 and 524288 are set only inside
 * reset.
 */
public int changedFlags;

public float scaleX = 1.0f;

public float scaleY = 1.0f;

public float alpha = 1.0f;

public long pivotOffset = t22.a;

public float cameraDistance = 8.0f;

public long transformOrigin = t22.a;

public boolean clip;

public e05 shape = jr5.d0;

public long size = kn5.b;

public yo2 layoutDirection = yo2.Ltr;

public int compositingStrategy = 3;

public long shadowColor = 9205357640488583168L;

public float rotationX;

public float rotationY;

public float rotationZ;

public hj1 renderEffect;

@Override
public final float U() {
    return delegate.U();
}

public final void reset() {
    setScaleX(1.0F);
    setScaleY(1.0F);
    setAlpha(1.0F);
    setRotationX(0.0F);
    setPivotOffset(t22.a);
    setTransformOrigin(t22.a);
    setRotationY(0.0F);
    // rotationZ has no setter, so reset writes it and its bit 1024 directly.
    if (rotationZ != 0.0F) {
        changedFlags |= 1024;
        rotationZ = 0.0F;
    }
    setCameraDistance(8.0F);
    setSize(kn5.b);
    setShape(jr5.d0);
    setClip(false);
    if (compositingStrategy != 3) {
        changedFlags |= 524288;
        compositingStrategy = 3;
    }
    // shadowColor and renderEffect are restored without setting any bit.
    shadowColor = 9205357640488583168L;
    renderEffect = null;
    // Clearing happens last, so every bit set by the calls above is discarded and changedFlags
    // ends at 0.
    changedFlags = 0;
}

public final void setAlpha(float f) {
    // Exact == means NaN never compares equal, so setting NaN sets bit 4 again on every call.
    if (this.alpha == f) {
        return;
    }
    this.changedFlags |= 4;
    this.alpha = f;
}

public final void setPivotOffset(long j) {
    int colorHash = ig0.h;
    // Packed long values are compared with bs5.a rather than ==.
    if (!bs5.a(this.pivotOffset, j)) {
        this.changedFlags |= 64;
        this.pivotOffset = j;
    }
}

public final void setCameraDistance(float f) {
    if (this.cameraDistance == f) {
        return;
    }
    this.changedFlags |= 2048;
    this.cameraDistance = f;
}

public final void setClip(boolean z) {
    if (this.clip != z) {
        this.changedFlags |= 16384;
        this.clip = z;
    }
}

@Override
public final float getDensity() {
    return delegate.getDensity();
}

public final void setRotationY(float f) {
    if (this.rotationY == f) {
        return;
    }
    this.changedFlags |= 512;
    this.rotationY = f;
}

public final void setScaleX(float f) {
    if (this.scaleX == f) {
        return;
    }
    this.changedFlags |= 1;
    this.scaleX = f;
}

public final void setScaleY(float f) {
    if (this.scaleY == f) {
        return;
    }
    this.changedFlags |= 2;
    this.scaleY = f;
}

public final void setRotationX(float f) {
    if (this.rotationX == f) {
        return;
    }
    this.changedFlags |= 32;
    this.rotationX = f;
}

public final void setShape(e05 newShape) {
    if (!ve2.g(this.shape, newShape)) {
        this.changedFlags |= 8192;
        this.shape = newShape;
    }
}

public final void setTransformOrigin(long j) {
    int colorHash = ig0.h;
    if (!bs5.a(this.transformOrigin, j)) {
        this.changedFlags |= 128;
        this.transformOrigin = j;
    }
}

public final void setSize(long j) {
    // Sizes are compared with kn5.a; a changed size sets bit 4096.
    if (!kn5.a(this.size, j)) {
        this.changedFlags |= 4096;
        this.size = j;
    }
}
}
