package app.core;

/** The DAO of custom icon rows (table CustomIcon). */
public interface CustomIconDao {
}
