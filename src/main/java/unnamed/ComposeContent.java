/*
 * Single callback that renders one item with chart state through a composer.
 */
package unnamed;

public interface ComposeContent {
    void render(Object item, ChartLambdaState state, Composer composer, int changed);
}
