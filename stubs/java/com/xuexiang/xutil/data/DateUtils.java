// Stands in for XUtil's DateUtils (com.xuexiang.xutil): date formats and parsing.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static final ThreadLocal<DateFormat> yyyyMMdd =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

    private DateUtils() {
    }

    /** The date the text gives in this format, or null when it does not parse. */
    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
