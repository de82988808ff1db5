/*
 * ROOT is created once, when the class loads, from Koin's own root scope qualifier.
 */
package app.core;

/** Koin's scope qualifiers: ROOT is the root scope's ("_root_"). */
public final class ScopeIds {
    private ScopeIds() {}

    public static final ScopeId ROOT = new ScopeId(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());
}
