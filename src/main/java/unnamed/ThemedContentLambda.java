/*
 * Two-argument callback that, when g02.T accepts the flag bits, passes Anims.display two things:
 * the theme's primary color provided as a ColorValue, and a composable that wraps the scope,
 * content and enabled flag. Otherwise it calls W.
 */
package unnamed;

public final class ThemedContentLambda implements sy1 {
    public final ThemeValues theme;
    public final ScopeHolder scope;
    public final ComposableContent content;
    public final boolean enabled;

    public ThemedContentLambda(ThemeValues themeValues, ScopeHolder scopeHolder, ComposableContent composableContent, boolean z) {
        this.theme = themeValues;
        this.scope = scopeHolder;
        this.content = composableContent;
        this.enabled = z;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        g02 composer = (g02) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            // A new ContentBody is built on each call from the captured scope, content and enabled
            // flag, and is handed to ComposableLambdaFactory.composable together with this
            // composer.
            Anims.display(DefaultBorder.DEFAULT.provides(new ColorValue(this.theme.primaryColor)),
                    ComposableLambdaFactory.composable(-596940007, new ContentBody(this.scope, this.content, this.enabled), composer),
                    composer, 56);
        } else {
            composer.W();
        }
        return xs5.a;
    }
}
