package app.core

import kotlinx.serialization.Serializable

/** The icon pack an IconPackSurrogate stands for, named by its package. */
@Serializable
data class IconPackSurrogateSerializer(val packageName: String)
