package app.core;

import java.math.BigDecimal;

/** EvalEx's EvaluationValue (renamed): a number, string or boolean result. */
public class yJzfbflar2YC {
    public final Object value;

    public yJzfbflar2YC(Object value) {
        this.value = value;
    }

    /** getNumberValue. */
    public BigDecimal mes4Vat1ymKaWQzpBHUn85btsVa() {
        if (value instanceof BigDecimal) return (BigDecimal) value;
        if (value instanceof Boolean) return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
        return new BigDecimal(value.toString(), IoC0mFVCUklAXiboOu.MATH);
    }

    /** getStringValue. */
    public String jzBRQYMJd67zEEjDNkHlcJRDjXM() {
        return String.valueOf(value);
    }
}
