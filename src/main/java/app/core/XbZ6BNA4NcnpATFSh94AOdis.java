package app.core;

import java.util.List;

/** Kotlin's EmptyList under an obfuscated name. */
public final class XbZ6BNA4NcnpATFSh94AOdis {
    private XbZ6BNA4NcnpATFSh94AOdis() {}

    public static final List<Object> jzBRQYMJd67zEEjDNkHlcJRDjXM = kotlin.collections.CollectionsKt.emptyList();
}
