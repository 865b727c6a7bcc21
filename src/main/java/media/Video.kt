/*
 * Video media with a url, plus a nullable aspect ratio, Image thumbnail and duration.
 */
package media

import java.time.Duration

data class Video(
    override val url: String,
    val aspectRatio: Double?,
    val thumbnail: Image?,
    val duration: Duration?
) : Media()
