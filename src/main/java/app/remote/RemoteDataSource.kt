package app.remote

import android.content.Context
import com.evtadex.api.ApiService

/** The backend calls the repositories make, through the authenticated ApiService. */
class RemoteDataSource(
    context: Context,
    val api: ApiService
) {
    suspend fun fetchRecitersPage(page: Int, limit: Int) = FetchRecitersPage(this, page, limit)()

    suspend fun fetchSurahsByReciter(reciterId: Int) = FetchSurahsByReciter(this, reciterId)()
}
