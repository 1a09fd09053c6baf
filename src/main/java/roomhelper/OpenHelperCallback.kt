package roomhelper

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper

/** Room's RoomOpenHelper under the name the database implementation uses. */
class OpenHelperCallback(
    configuration: DatabaseConfiguration,
    delegate: RoomOpenHelper.Delegate,
    identityHash: String,
    legacyHash: String
) : RoomOpenHelper(configuration, delegate, identityHash, legacyHash)
