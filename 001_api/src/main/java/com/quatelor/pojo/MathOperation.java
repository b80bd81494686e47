package com.quatelor.pojo;

import java.math.BigDecimal;

/**
 * Decimal arithmetic on money values.
 */
public class MathOperation {

    public static double add(Double a, Double b) {
        return new BigDecimal(a.toString()).add(new BigDecimal(b.toString())).doubleValue();
    }

    /**
     * Whether the value has at most the given number of decimal places.
     */
    public static boolean isDecimalPoint(Double value, int places) {
        return new BigDecimal(value.toString()).stripTrailingZeros().scale() <= places;
    }
}
