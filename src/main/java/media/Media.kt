/*
 * Sealed base type, so a when over the media kinds can be exhaustive; each subclass supplies url.
 */
package media

sealed class Media {
    abstract val url: String
}
