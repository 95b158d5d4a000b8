package tokens;

import com.google.gson.reflect.TypeToken;
import com.norlavia.android.survey.api.model.ApiNpsModel;

import java.util.List;

/**
 * The type of the survey list in the server's answer, for Gson.
 */
public final class NpsListToken extends TypeToken<List<ApiNpsModel>> {
}
