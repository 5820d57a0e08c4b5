// Stand-in for the media session's callback under its compiled (merged) name: media3's default callback behaviour.
package d5

import androidx.media3.session.MediaSession

class m_2(id: Int, flag: Boolean) : MediaSession.Callback
