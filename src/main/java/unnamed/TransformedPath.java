/*
 * o05 subclass with two constructors, one taking a list and a Matrix, the other an l05.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class TransformedPath extends o05
{
    public TransformedPath(ArrayList list, Matrix matrix) {}

    public TransformedPath(l05 pathRef) {}
}
