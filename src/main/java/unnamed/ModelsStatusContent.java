/*
 * Composable content lambda that picks one status message about model loading and passes it to
 * ui5.b. When the composer's T check fails, it calls W instead and shows nothing. The message
 * follows a fixed priority: loading first, then a missing key or URL, then a load error, and last
 * an empty result.
 */
package unnamed;

public final class ModelsStatusContent implements SuspendFunction2 {
    public final LoadingState state;
    public final String providerName;
    public final AiProvider provider;
    public final String apiKey;
    public final boolean ollamaCloud;
    public final boolean ollamaServer;
    public final boolean customUrl;

    public ModelsStatusContent(LoadingState modelsStateValue, String providerName, AiProvider provider, String apiKey, boolean ollamaCloudApiKey, boolean ollamaServerBaseUrl, boolean customBaseUrl) {
        this.state = modelsStateValue;
        this.providerName = providerName;
        this.provider = provider;
        this.apiKey = apiKey;
        this.ollamaCloud = ollamaCloudApiKey;
        this.ollamaServer = ollamaServerBaseUrl;
        this.customUrl = customBaseUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final g02 composer;
        composer = (g02) obj;
        int intValue = ((Integer) obj2).intValue();
        String message = null;
        // Bit 0 and whether the low two bits differ from 2 go to T; e.g. an input of 2 gives T(0,
        // false).
        if (!composer.T(intValue & 1, (intValue & 3) != 2)) {
            composer.W();
        } else {
            LoadingState loadingState = state;
            boolean loading = loadingState.a;
            if (loading) {
                // Loading wins over every other case, e.g. a provider named X gives "Loading X
                // models…".
                message = CommonUtils.concatThreeStrings("Loading ", providerName, " models…");
            } else {
                AiProvider aiProvider = AiProvider.GEMINI;
                // Only the one provider constant checked here gets the API key prompt, and only
                // when StringUtils.s0 is true for the key.
                if (provider == aiProvider && StringUtils.s0(apiKey)) {
                    message = "Enter your API key first";
                } else if (ollamaCloud) {
                    message = "Enter your Ollama Cloud API key first";
                } else if (ollamaServer) {
                    message = "Enter your Ollama server URL first";
                } else if (customUrl) {
                    message = "Enter your custom base URL first";
                } else if (loadingState.c != null) {
                    message = "Couldn't load models";
                } else {
                    message = CommonUtils.concatThreeStrings("No ", providerName, " models found");
                }
            }

            // Passes the message and the composer, with the other arguments left at zero, null or
            // false.
            ui5.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        // Returns xs5.a on both branches.
        return xs5.a;
    }
}
