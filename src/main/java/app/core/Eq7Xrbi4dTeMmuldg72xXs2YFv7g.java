package app.core;

/** kotlin.ResultKt under an obfuscated name. */
public final class Eq7Xrbi4dTeMmuldg72xXs2YFv7g {
    private Eq7Xrbi4dTeMmuldg72xXs2YFv7g() {}

    /** throwOnFailure: throws the failure a resume value holds; a success passes. */
    public static void qco27BdI3wbl(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
