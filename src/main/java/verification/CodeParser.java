package verification;

/** Takes the verification code out of the text of an SMS; throws when the text holds none. */
public interface CodeParser {
    String parse(String message);
}
