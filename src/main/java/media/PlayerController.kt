package media

import androidx.media3.session.MediaController

typealias PlayerController = MediaController
