package verification;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The code is the first run of digits in the message ("Code 4821, valid 5 min" gives "4821"). */
public final class DefaultCodeParser implements CodeParser {
    private static final Pattern DIGITS = Pattern.compile("([0-9]+)");

    @Override
    public String parse(String message) {
        Matcher matcher = DIGITS.matcher(message);
        if (!matcher.find()) {
            throw new IllegalArgumentException("Failed to parse code from message:\"" + message + '"');
        }
        return matcher.group();
    }
}
