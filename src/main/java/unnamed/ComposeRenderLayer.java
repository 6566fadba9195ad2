/*
 * Holds one drawing layer's state for an AndroidComposeView owner: a cached transform matrix and
 * its inverse, the position, the size and a dirty flag that ties the layer into the owner's dirty
 * lists. invalidate and setTransformOrigin mark the layer dirty through updateDirtyRegistration.
 * updateDisplayList later pushes pivot, size, density, layout direction and draw block into
 * layerState, records it and clears the registration. updateMatrix rebuilds the forward matrix
 * from layerState only while isMatrixDirty is set. getInverseMatrix builds on that result and
 * caches a NaN marker when inversion fails.
 */
package unnamed;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeRenderLayer implements LayerOwner {
    public Action invalidateCallback;
    public final AndroidComposeView ownerView;
    public SuspendFunction2 drawBlock;
    public final LayerDensityHolder layerDensity;
    public LayerState layerState;
    public MeasureScope clipShape;
    public boolean isInverseDirty;
    public final ColorFactory invalidator;
    public LayoutDirection2 layoutDirection;
    public LayerShape layerShape;
    /**
     * Tells whether this layer is in one of the owner's DirtyLayerList fields;
     * updateDirtyRegistration flips it and adds or removes the layer in the same step.
     */
    public boolean isDirty;
    public boolean isMatrixDirty;
    public final MatrixCache matrixCache;
    /**
     * Packed value that setTransformOrigin replaces and updateDisplayList copies into
     * layerState.size; updateMatrix also turns it into a size when it computes the default pivot.
     */
    public long transformOrigin;
    public float[] inverseMatrix;
    public int layerId;
    /**
     * Two packed floats, high half first; unless it equals OriginValues.DEFAULT, updateDisplayList
     * multiplies them by the halves of transformOrigin to get the pivot offset.
     */
    public long layerSize;
    public boolean isDestroyed;
    public final float[] matrix;
    public boolean hasCompositingLayer;
    /**
     * Set from IconsOutlined.isIdentity on each rebuild of the forward matrix; while true,
     * getInverseMatrix hands back the forward array instead of inverting it.
     */
    public boolean isMatrixValid;

    public ComposeRenderLayer(LayerState state, LayerDensityHolder density, AndroidComposeView view, SuspendFunction2 block, Action invalidateCallback) {
        this.layerState = state;
        this.layerDensity = density;
        this.ownerView = view;
        this.drawBlock = block;
        this.invalidateCallback = invalidateCallback;
        this.transformOrigin = 9223372034707292159L;
        this.matrix = MatrixFactory.create();
        this.clipShape = ListsKt.defaultScope();
        this.layoutDirection = LayoutDirection2.Ltr;
        this.matrixCache = new MatrixCache();
        this.layerSize = OriginValues.DEFAULT;
        this.isMatrixValid = true;
        // The layer passes itself to the ColorFactory that updateDisplayList installs as
        // layerState.drawBlock.
        this.invalidator = new ColorFactory(28, this);
    }

    /**
     * Returns the inverse of the forward matrix, or null when it cannot be inverted. The result is
     * cached in inverseMatrix and recomputed only while isInverseDirty is set. A failed inversion
     * writes NaN into cell 0, so later cached calls also return null without retrying.
     */
    public final float[] getInverseMatrix() {
        float[] resultMatrix = this.inverseMatrix;
        if (resultMatrix == null) {
            resultMatrix = MatrixFactory.create();
            this.inverseMatrix = resultMatrix;
        }
        if (!this.isInverseDirty) {
            // NaN in the first cell marks a matrix that could not be inverted
            if (Float.isNaN(resultMatrix[0])) {
                return null;
            }
            return resultMatrix;
        }
        this.isInverseDirty = false;
        // Rebuilding the forward matrix first also refreshes isMatrixValid, which the next check
        // reads.
        float[] m = updateMatrix();
        if (!this.isMatrixValid) {
            if (!Geometry.invertInto(m, resultMatrix)) {
                resultMatrix[0] = Float.NaN;
                return null;
            }
            return resultMatrix;
        }
        // Callers here receive this.matrix itself, not a copy, so a later rebuild changes what
        // they hold.
        return m;
    }

    /**
     * Rebuilds this.matrix in place, and only while isMatrixDirty is set, then clears that flag.
     * Otherwise the same array is returned untouched, so every caller shares one reference.
     */
    public final float[] updateMatrix() {
        if (this.isMatrixDirty) {
            LayerState state = this.layerState;
            long origin = state.pivotOffset;
            // An unspecified pivot falls back to the centre of the layer
            if ((0x7fffffff7fffffffL & origin) == 9205357640488583168L) {
                origin = Geometry.centerOf(ClassFinder.toSize(this.transformOrigin));
            }
            // The pivot is packed as two float bit patterns: x in the high 32 bits, y in the low
            // 32.
            float pivotX = Float.intBitsToFloat((int) (origin >> 32));
            float pivotY = Float.intBitsToFloat((int) (origin & 0xFFFFFFFFL));
            LayerTransform transform = state.transform;
            float rotX = transform.rotationX;
            float rotY = transform.rotationY;
            float scaleX = transform.scaleX;
            float scaleY = transform.scaleY;
            // Rotation about X, then Y, then scale, applied around the pivot
            float sinZ = (float) Math.sin(0.0);
            // The angle about Z is fixed at 0, so sinZ is 0 and cosZ is 1; every term built from
            // them reduces to 0 or passes the other factor through unchanged.
            float cosZ = (float) Math.cos(0.0);
            float negSinZ = -sinZ;
            float zeroCosZ = 0.0f * cosZ;
            float zeroSinZ = 0.0f * sinZ;
            float rotatedX = zeroCosZ + zeroSinZ;
            // Converts the X rotation from degrees to radians; the Y rotation below is converted
            // the same way.
            double radX = rotX * 0.017453292519943295;
            float sinX = (float) Math.sin(radX);
            float cosX = (float) Math.cos(radX);
            float negSinX = -sinX;
            float sinZSinX = sinZ * sinX;
            float sinZCosX = sinZ * cosX;
            float cosZSinX = cosZ * sinX;
            float cosZCosX = cosZ * cosX;
            float offsetX = rotatedX * sinX + 0.0f * cosX;
            float offsetZ = rotatedX * cosX + -0.0f * sinX;
            float offsetY = zeroCosZ - zeroSinZ;
            double radY = rotY * 0.017453292519943295;
            float sinY = (float) Math.sin(radY);
            float cosY = (float) Math.cos(radY);
            float negSinY = -sinY;
            float m00 = (sinZSinX * sinY + cosX * cosY) * scaleX;
            float m01 = sinY * cosZ * scaleX;
            float m02 = (sinY * sinZCosX + cosY * negSinX) * scaleX;
            float m10 = (cosY * sinZSinX + negSinY * cosX) * scaleY;
            float m11 = cosZ * cosY * scaleY;
            float m12 = (cosY * sinZCosX + negSinY * negSinX) * scaleY;
            float m20 = cosZSinX * 1.0f;
            float m21 = negSinZ * 1.0f;
            float m22 = cosZCosX * 1.0f;
            // Cells are written only when the array holds at least 16 floats; the dirty flag is
            // cleared either way.
            if (this.matrix.length >= 16) {
                this.matrix[0] = m00;
                this.matrix[1] = m01;
                this.matrix[2] = m02;
                this.matrix[3] = 0.0f;
                this.matrix[4] = m10;
                this.matrix[5] = m11;
                this.matrix[6] = m12;
                this.matrix[7] = 0.0f;
                this.matrix[8] = m20;
                this.matrix[9] = m21;
                this.matrix[10] = m22;
                this.matrix[11] = 0.0f;
                float negPivotX = -pivotX;
                // Cells 12 to 14 hold the translation that keeps the pivot fixed. With scaleX 2,
                // no rotation and pivot (50, 20), cell 12 is 2*-50 - 20*0 + 0 + 50 = -50, so x 50
                // maps to 2*50 - 50 = 50.
                this.matrix[12] = m00 * negPivotX - pivotY * m10 + offsetX + pivotX;
                this.matrix[13] = m01 * negPivotX - pivotY * m11 + offsetY + pivotY;
                this.matrix[14] = negPivotX * m02 - pivotY * m12 + offsetZ;
                this.matrix[15] = 1.0f;
            }
            this.isMatrixDirty = false;
            // With both rotations 0 and both scales 1, the diagonal comes out 1 and every other
            // cell 0, because the translation cancels to -pivot + pivot.
            this.isMatrixValid = IconsOutlined.isIdentity(this.matrix);
        }
        return this.matrix;
    }

    /**
     * Returns early when already dirty, so repeated calls invalidate the owner view once until
     * updateDisplayList clears the flag; a destroyed layer never registers again.
     */
    public final void invalidate() {
        if (this.isDirty || this.isDestroyed) {
            return;
        }
        this.ownerView.invalidate();
        updateDirtyRegistration(true);
    }

    /**
     * Stores the new top-left and refreshes the bounds only when the position differs. The owner's
     * parent is notified through onDescendantInvalidated on every call, even an unchanged one;
     * with no parent that step is skipped.
     */
    public final void setPosition(long pos) {
        if (AndroidComposeView.k()) {
            this.ownerView.J(-4.0f);
        }
        LayerState state = this.layerState;
        if (!PositionValues.equal(state.topLeft, pos)) {
            state.topLeft = pos;
            state.updateBounds(pos, state.size);
        }
        ViewParent parent = this.ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(this.ownerView, this.ownerView);
        }
    }

    /**
     * An equal value is ignored; a new one is stored and marks the layer dirty through invalidate,
     * and updateDisplayList acts on it later.
     */
    public final void setTransformOrigin(long origin) {
        if (!DimensionValues.equal(origin, this.transformOrigin)) {
            if (AndroidComposeView.k()) {
                this.ownerView.J(-4.0f);
            }
            this.transformOrigin = origin;
            invalidate();
        }
    }

    /**
     * Acts only when dirty differs from isDirty. With H0 false, setting adds the layer to F0, and
     * clearing removes it from F0 and, if that list exists, from G0. With H0 true, setting adds it
     * to G0, creating that list on first use, while clearing only resets the flag.
     */
    public final void updateDirtyRegistration(boolean dirty) {
        if (dirty != this.isDirty) {
            this.isDirty = dirty;
            AndroidComposeView view = this.ownerView;
            DirtyLayerList list = view.F0;
            if (!view.H0) {
                if (dirty) {
                    list.add(this);
                    return;
                } else {
                    list.remove(this);
                    DirtyLayerList managed = view.G0;
                    if (managed != null) {
                        managed.remove(this);
                        return;
                    }
                    return;
                }
            }
            if (dirty) {
                DirtyLayerList managed = view.G0;
                if (managed == null) {
                    managed = new DirtyLayerList();
                    view.G0 = managed;
                }
                managed.add(this);
                return;
            }
        }
    }

    /**
     * Does nothing unless the layer is dirty. Steps run in order: pivot, then size and bounds,
     * then outline, then the drawing inputs and record, and unregistering last.
     */
    public final void updateDisplayList() {
        AndroidComposeView.k();
        if (this.isDirty) {
            // The pivot is derived only when layerSize is set and layerState.size still differs
            // from transformOrigin, which holds only before the size step below overwrites it.
            if (!OriginValues.equal(this.layerSize, OriginValues.DEFAULT) && !DimensionValues.equal(this.layerState.size, this.transformOrigin)) {
                LayerState state = this.layerState;
                long size = this.layerSize;
                // The halves of layerSize are read as floats and those of transformOrigin as plain
                // ints. For example, layerSize (0.5f, 0.25f) with transformOrigin halves 200 and
                // 80 gives pivot (100, 20).
                float palette = Float.intBitsToFloat((int) (size >> 32)) * ((int) (this.transformOrigin >> 32));
                float canvas = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) * ((int) (this.transformOrigin & 0xFFFFFFFFL));
                state.setPivotOffset(((long) Float.floatToRawIntBits(palette) << 32) | (Float.floatToRawIntBits(canvas) & 0xFFFFFFFFL));
            }
            LayerState state = this.layerState;
            MeasureScope clip = this.clipShape;
            LayoutDirection2 dir = this.layoutDirection;
            long origin = this.transformOrigin;
            if (!DimensionValues.equal(state.size, origin)) {
                state.size = origin;
                state.updateBounds(state.topLeft, origin);
                // Uses the same constant that updateMatrix treats as an unspecified pivot; on a
                // match the outline is flagged and rebuilt for the new size.
                if (state.outlineSize == 9205357640488583168L) {
                    state.outlineDirty = true;
                    state.configureOutline();
                }
            }
            state.density = clip;
            state.layoutDirection = dir;
            state.drawBlock = this.invalidator;
            // record runs after every input is set, so it sees this pass's density, direction and
            // draw block; unregistering afterwards clears isDirty, so invalidate can mark the
            // layer again.
            state.record();
            updateDirtyRegistration(false);
        }
    }
}
