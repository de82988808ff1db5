/*
 * Both reports fetch an ItemResolver from the registry and call its lookup with modes 1, 2 and 4,
 * appending one blank-line-separated line per item to a StringBuilder. appReport walks the cached
 * launcher apps, while mapReport walks the keys of SettingsCache mappings.
 */
package app.core

// Builds plain-text diagnostics that compare the results of the resolver lookup modes side by side.
object DiagnosticReport {

    suspend fun appReport(source: CacheSource): StringBuilder {
        val sb = StringBuilder()
        // Fetched once and reused for every entry; the cast below throws ClassCastException unless
        // the registry supplies a DefaultItemResolver.
        val resolver = log.instance().registry.variant
            .get<ItemResolver>()

        val entries = (log.instance().registry.variant
            .get<LauncherAppCache>() as DefaultLauncherAppCache).allApps()

        for (entry in entries) {
            val packageName = entry.profile.packageName
            sb.append(entry.user).append(" (").append(packageName).append("): ")
                .append("[Intent: ").append((resolver as DefaultItemResolver).lookup(packageName, 1))
                .append("], [Database: ").append((resolver as DefaultItemResolver).lookup(packageName, 2))
                .append("], [Backend: ").append((resolver as DefaultItemResolver).lookup(packageName, 4))
                .append("]\n\n")
        }

        return sb
    }

    suspend fun mapReport(source: CacheSource): StringBuilder {
        val sb = StringBuilder()
        val maps = SettingsCache.mappings().entries

        // The destructuring reads only each mapping's key, so mapped values never appear in the
        // report.
        for ((originalId) in maps) {
            val localResolver = log.instance().registry.variant
                .get<ItemResolver>()
            // The cast requires lookup to return a Collection here; any other result throws.
            val local = (localResolver as DefaultItemResolver).lookup(originalId, 2) as Collection<*>

            val backendResolver = log.instance().registry.variant
                .get<ItemResolver>()
            val backend = (backendResolver as DefaultItemResolver).lookup(originalId, 4) as Collection<*>

            sb.append(originalId).append(": ").append("[Local: ").append(local)
                .append("], [Backend: ").append(backend)
                .append("]\n\n")
        }

        return sb
    }
}
