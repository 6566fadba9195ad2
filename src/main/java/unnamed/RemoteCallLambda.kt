/*
 * Binds a fixed path to the dependencies' remote client so callers fetch from it or post to it by
 * passing only settings; results come back untyped.
 */
package unnamed

private
class RemoteCallLambda(
  private val client: NutritionExportDeps,
  private val path: String
) {

  suspend fun fetch(
    settings: AppSettings
  ): Any? {
    return client.remoteClient.fetch(
      settings = settings,
      path = path
    )
  }

  suspend fun post(
    settings: AppSettings
  ): Any? {
    return client.remoteClient.post(
      settings = settings,
      path = path
    )
  }
}
