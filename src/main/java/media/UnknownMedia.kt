/*
 * Media kind that carries only a url and no other data.
 */
package media

data class UnknownMedia(override val url: String) : Media()
