/*
 * A suspend contract: fetch may suspend its caller until the fetch ends.
 */
package app.core

/** The remote configuration service; fetch() is true once fresh values were fetched. */
interface RemoteConfig {
    suspend fun fetch(): Boolean
}
