/*
 * Image media with a url and an aspect ratio that may be null.
 */
package media

data class Image(
    override val url: String,
    val aspectRatio: Double?
) : Media()
