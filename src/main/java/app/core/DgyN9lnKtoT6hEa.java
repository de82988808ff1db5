package app.core;

/** Kotlin's Unit under an obfuscated name: the same single object as Unit.INSTANCE. */
public interface DgyN9lnKtoT6hEa {
    DgyN9lnKtoT6hEa eSJGrvKPBPitfKIQMS3pC = Unit.INSTANCE;
}
