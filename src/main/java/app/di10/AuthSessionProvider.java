/*
 * Lazily builds the sync session, a ResultSyncManager, when AuthComponent first asks for it. It
 * reads the component's auth storage and pulls the main database from its provider. It then
 * creates three JSON decoders and five response mappers, all sharing one Json instance, and passes
 * everything positionally to the session's constructor.
 */
package app.di10;

import themesync.ThemeJsonParser;
import app.data.remote.ResponseConverter;
import app.holder.ComponentHolder;
import app.net.result.ResultChecker;
import app.profile.JsonBodyParser;
import app.queue.ConnectivityChecker;
import app.settings3.AppPreferences;
import app.sync2.ResultSyncManager;
import network.response.ResponseMapper;
import ru.mibevia.pdd.db.main.MainDatabase;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;

public final class AuthSessionProvider implements Function0 {
    public final AuthComponent authComponent;
    public final DatabaseProvider mainDatabaseProvider;
    public final AppPreferences sharedPrefsManager;
    public final ComponentHolder httpBox;
    public final Json json;

    public AuthSessionProvider(AuthComponent authComponent, DatabaseProvider mainDatabaseProvider, AppPreferences sharedPrefsManager, ComponentHolder httpBox, Json json) {
        this.authComponent = authComponent;
        this.mainDatabaseProvider = mainDatabaseProvider;
        this.sharedPrefsManager = sharedPrefsManager;
        this.httpBox = httpBox;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        // This is read at call time, so the component must set its auth storage before the lazy
        // value is first requested. AuthComponent does so in its constructor.
        ConnectivityChecker connectivityChecker = this.authComponent.authStorage;
        // The provider passed in here answers with the main database; a provider answering with
        // the paper database would fail this cast.
        MainDatabase mainDatabase = (MainDatabase) this.mainDatabaseProvider.get();
        Json jsonConverter = this.json;
        // These first three decoders go to the session directly, and each later decoder is wrapped
        // in a mapper. The int argument selects which response shape each one decodes.
        JsonBodyParser dromResponseDeserializer = new JsonBodyParser(jsonConverter, 3);
        ThemeJsonParser api3ResponseDeserializer = new ThemeJsonParser(jsonConverter, 2, false);
        ResponseConverter bodyDeserializer = new ResponseConverter(jsonConverter, 2);
        JsonBodyParser dromResponseDeserializer2 = new JsonBodyParser(jsonConverter, 2);
        // Each of the five mappers gets its own fresh ResultChecker; none is shared.
        ResultChecker resultChecker = new ResultChecker(1);
        ResponseMapper responseMapper = new ResponseMapper(dromResponseDeserializer2, resultChecker, 1);
        ThemeJsonParser api3ResponseDeserializer2 = new ThemeJsonParser(jsonConverter, 1, false);
        ResultChecker resultChecker2 = new ResultChecker(1);
        ResponseMapper responseMapper2 = new ResponseMapper(api3ResponseDeserializer2, resultChecker2, 1);
        ResponseConverter bodyDeserializer2 = new ResponseConverter(jsonConverter, 1);
        ResultChecker resultChecker3 = new ResultChecker(1);
        ResponseMapper responseMapper3 = new ResponseMapper(bodyDeserializer2, resultChecker3, 1);
        // Type 0 on both this decoder and the AltResponseDecoder below selects their
        // DataResponse-over-array branch.
        ResponseDecoder responseDecoder = new ResponseDecoder(jsonConverter, 0);
        ResultChecker resultChecker4 = new ResultChecker(1);
        ResponseMapper responseMapper4 = new ResponseMapper(responseDecoder, resultChecker4, 1);
        AltResponseDecoder altResponseDecoder = new AltResponseDecoder(jsonConverter, 0);
        ResultChecker resultChecker5 = new ResultChecker(1);
        ResponseMapper responseMapper5 = new ResponseMapper(altResponseDecoder, resultChecker5, 1);
        AppPreferences sharedPrefsManager = this.sharedPrefsManager;
        ComponentHolder httpBox = this.httpBox;
        // Arguments are positional: the three raw decoders come first, then the five mappers in
        // creation order. Swapping two of the same type would still compile but feed the wrong
        // decoder.
        return new ResultSyncManager(connectivityChecker, mainDatabase, sharedPrefsManager, httpBox, dromResponseDeserializer, api3ResponseDeserializer, bodyDeserializer, responseMapper, responseMapper2, responseMapper3, responseMapper4, responseMapper5);
    }
}
