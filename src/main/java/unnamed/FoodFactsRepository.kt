package unnamed

import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi

/** Product search and lookup on Open Food Facts through [api]. No built code calls a member yet. */
class FoodFactsRepository(
    private val api: OpenFoodFactsApi,
)
