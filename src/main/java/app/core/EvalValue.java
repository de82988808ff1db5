package app.core;

import java.math.BigDecimal;

/** EvalEx's EvaluationValue under a readable name. */
public class EvalValue extends yJzfbflar2YC {
    public EvalValue(Object value) {
        super(value);
    }

    /** getNumberValue. */
    public BigDecimal asNumber() {
        return mes4Vat1ymKaWQzpBHUn85btsVa();
    }
}
