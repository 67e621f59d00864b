package com.zenrelin.mwms.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CalculationUtils {

    /**
     * The value rounded half up to the given number of decimals, e.g. (66.666f, 2) gives "66.67".
     */
    public static String formatDouble(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
