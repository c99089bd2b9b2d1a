package com.privolix.jct.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers shared by the pages.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * A money amount as shown to the user: rounded to the cent, without trailing zeros
     * (12.5f gives "12.5", 30f gives "30", 8.456f gives "8.46").
     */
    public static String deserialize(float value) {
        BigDecimal amount = new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP);
        if (amount.signum() == 0) {
            return "0";
        }
        return amount.stripTrailingZeros().toPlainString();
    }
}
