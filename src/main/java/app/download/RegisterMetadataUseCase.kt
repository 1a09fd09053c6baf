/*
 * Forwards a reciter's id, names and image link to the download repository's registration call and
 * returns its result; the Arabic name and image may be null.
 */
package app.download

import app.data.DownloadRepository

class RegisterMetadataUseCase(
    val repository: DownloadRepository
) {
    suspend operator fun invoke(reciterId: Int, reciterName: String, reciterNameAr: String?, reciterImageUrl: String?) =
        repository.registerMetadata(reciterId, reciterName, reciterNameAr, reciterImageUrl)
}
