/*
 * Factory for ObservableValue; outside app.core its package-private constructor makes this the
 * only way to create one.
 */
package app.core;

/** kotlinx-coroutines' MutableStateFlow(value) factory. */
public final class ObservableValues {
    private ObservableValues() {}

    public static ObservableValue create(Object value) {
        return new ObservableValue(value);
    }
}
