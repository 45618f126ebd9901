/*
 * Maps a token to a current value: "time" gives the device clock as HH:mm:ss, "date" is delegated
 * to DateFormatter, and any other token gives an empty string.
 */
package app.nutrition;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTokenResolver {
    public String resolveTemplateValue(String str) {
        // A null token throws NullPointerException, because equals is called on it.
        if (str.equals("time")) {
            String format = new SimpleDateFormat("HHmmss", Locale.getDefault()).format(new Date());
            // Puts colons between the digit pairs, so "093005" becomes "09:30:05".
            return format.charAt(0) + "" + format.charAt(1) + ":" + format.charAt(2) + "" + format.charAt(3) + ":" + format.charAt(4) + "" + format.charAt(5);
        } else if (str.equals("date")) {
            return new DateFormatter().format();
        } else {
            return "";
        }
    }

    public String resolve(String str) {
        return resolveTemplateValue(str);
    }
}
