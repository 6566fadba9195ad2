/*
 * Holds two shared ChartLambdaState instances, built from the primary and secondary chart
 * palettes.
 */
package unnamed;

public abstract class ThemeStyles {

    public static final ChartLambdaState ambientStyle =
            new ChartLambdaState(ChartPalette.primaryPalette, false, 1425358052);
    public static final ChartLambdaState strongStyle =
            new ChartLambdaState(ChartPalette.secondaryPalette, false, -1179219109);

}
