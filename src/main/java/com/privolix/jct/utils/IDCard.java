package com.privolix.jct.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks a resident identity card number of the mainland (18 characters).
 */
public final class IDCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53",
            "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");

    private IDCard() {
    }

    /**
     * True when the number has 17 digits and a check character (digit or X), a known province
     * code, a real birth date from 1900 up to today, and the check character the ISO 7064
     * MOD 11-2 sum gives. A bad date gives false; the exception is declared for the callers.
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        if (!PROVINCES.contains(id.substring(0, 2))) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        String birth = id.substring(6, 14);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(birth, position);
        if (date == null || position.getIndex() != birth.length()
                || Integer.parseInt(birth.substring(0, 4)) < 1900 || date.after(new Date())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}
