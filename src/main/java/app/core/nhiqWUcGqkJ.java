package app.core;

/** kotlinx-coroutines' CoroutineScope under an obfuscated name. */
public interface nhiqWUcGqkJ extends kotlinx.coroutines.CoroutineScope {
}
