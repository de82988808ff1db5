package app.core;

/** An open database connection (SQLite connection role); Provider2 hands it out. */
public interface Database2 {
    SqlStatement prepareStatement(String sql);
}
