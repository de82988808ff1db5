package core;

/** A DAO of the savesystem Database that no code calls yet; it has no members. */
public final class MapDao {
}
