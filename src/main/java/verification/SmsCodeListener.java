package verification;

/** Receives the verification code parsed from a received SMS. */
public interface SmsCodeListener {
    void onCodeParsed(String code);
}
