/*
 * Releases the held controller when this modifier node is detached.
 */
package unnamed;

public final class ReleaseOnDestroyFragment extends ModifierNode {
    public ReleasableController controller;

    @Override
    public final void onDetach() {
        controller.release();
    }
}
