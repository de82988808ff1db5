package app.d0nj.extension;

public final class R {
    private R() {
    }
}
