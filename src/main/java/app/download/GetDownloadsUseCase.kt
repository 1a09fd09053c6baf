/*
 * Returns the repository's downloads flow unchanged; calling it does not collect it.
 */
package app.download

import domain.DownloadRepository

class GetDownloadsUseCase(val repository: DownloadRepository) {
    operator fun invoke() = repository.getDownloads()
}
