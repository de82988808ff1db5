package app.core;

/** Source of the signed-in user's data (UserRepository answers for it). */
public interface UserDataSource {
}
