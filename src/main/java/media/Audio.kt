/*
 * Audio media with a url and a duration that may be null.
 */
package media

import java.time.Duration

data class Audio(
    override val url: String,
    val duration: Duration?
) : Media()
