package app.core;

/** EvalEx's Expression under a readable name, as a value factory. */
public class ValueFactory extends IoC0mFVCUklAXiboOu {
    /** convertDoubleValue. */
    public EvalValue of(double value) {
        return new EvalValue(NVWQvD8H2vJcbyV7SixvZuivwhwJ(value).getNumberValue());
    }
}
