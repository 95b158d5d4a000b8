package network.response;

import app.data.remote.ResponseConverter;
import app.di10.AltResponseDecoder;
import app.di10.ResponseDecoder;
import app.net.result.ResultChecker;
import app.profile.JsonBodyParser;
import responses.ResponseReader;
import themesync.ThemeJsonParser;

/**
 * Maps an API response: its body is decoded by the decoder the mapper is built with (one of the
 * API's body parsers) and the result is checked by its result checker; the kind selects the
 * mapper's variant.
 */
public class ResponseMapper implements ResponseReader {
    /** The body decoder (JsonBodyParser, ThemeJsonParser, ResponseConverter, ResponseDecoder or
     * AltResponseDecoder, as built). */
    public final Object decoder;
    public final ResultChecker resultChecker;
    public final int kind;
    /** Set by the quiz-response form, whose converter decodes the body before the check. */
    public app.di9.JsonConverter jsonConverter;

    public ResponseMapper(JsonBodyParser decoder, ResultChecker resultChecker, int kind) {
        this.decoder = decoder;
        this.resultChecker = resultChecker;
        this.kind = kind;
    }

    public ResponseMapper(ThemeJsonParser decoder, ResultChecker resultChecker, int kind) {
        this.decoder = decoder;
        this.resultChecker = resultChecker;
        this.kind = kind;
    }

    public ResponseMapper(ResponseConverter decoder, ResultChecker resultChecker, int kind) {
        this.decoder = decoder;
        this.resultChecker = resultChecker;
        this.kind = kind;
    }

    public ResponseMapper(ResponseDecoder decoder, ResultChecker resultChecker, int kind) {
        this.decoder = decoder;
        this.resultChecker = resultChecker;
        this.kind = kind;
    }

    public ResponseMapper(AltResponseDecoder decoder, ResultChecker resultChecker, int kind) {
        this.decoder = decoder;
        this.resultChecker = resultChecker;
        this.kind = kind;
    }

    public ResponseMapper(app.di9.JsonConverter jsonConverter, ResultChecker resultChecker, int kind) {
        this.decoder = jsonConverter;
        this.jsonConverter = jsonConverter;
        this.resultChecker = resultChecker;
        this.kind = kind;
    }

    /**
     * Decodes the response body with the decoder and has the result checker check the decoded
     * result (it throws when the server reports a failure); gives back the envelope's payload.
     */
    @Override
    public Object read(Object response) {
        Object parsed = ((ResponseTransformer) decoder).transform(response);
        resultChecker.onItemChanged(parsed);
        // The callers read the payload: the envelope's data (DataResponse) or payload (Api3Response).
        if (parsed instanceof network.response2.DataResponse) {
            return ((network.response2.DataResponse) parsed).data;
        }
        if (parsed instanceof network.response2.Api3Response) {
            return ((network.response2.Api3Response) parsed).payload;
        }
        return parsed;
    }

    /** The checked payload of the answer (the content update's themes loader reads it so). */
    public Object parse(Object response) {
        return read(response);
    }

    /** The checked payload of the answer (the content update's questions loader reads it so). */
    public Object map(Object response) {
        return read(response);
    }
}
