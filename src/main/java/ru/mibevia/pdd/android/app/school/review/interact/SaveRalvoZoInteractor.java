package ru.mibevia.pdd.android.app.school.review.interact;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlavia.android.bg.BgTaskException;

import app.delegates2.Component;
import app.holder.ComponentHolder;
import app.images2.HttpResponse;
import device.DeviceIdManager;
import network.response2.StatusResponse;
import ru.mibevia.pdd.android.app.core.network.DromResponse;
import ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository;
import ru.mibevia.pdd.android.app.school.review.api.EditRalvoZoMethod;
import ru.mibevia.pdd.android.app.school.review.api.GetSchoolReviewsMethod;
import ru.mibevia.pdd.android.app.school.review.api.RalvoZoMethod;
import ru.mibevia.pdd.android.app.school.review.model.CurrentRalvoZoInfo;
import ru.mibevia.pdd.android.app.school.review.model.GetSchoolReviewsResult;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZo;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZoDraft;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZoResult;

/**
 * Sends a school review draft for the school being reviewed (the current review info's school):
 * a new review is posted; an edit puts the draft onto this device's review of that school. A
 * failed network call surfaces as an IOException (code 1001 for the subscribers); a server error
 * becomes a {@link BgTaskException} with the server's code (20400: the review already exists).
 */
public class SaveRalvoZoInteractor implements Component {

    private final ComponentHolder httpBox;
    private final DeviceIdManager deviceIdManager;
    private final RalvoZoAdStateRepository adStateRepository;
    private final Gson gson;

    public SaveRalvoZoInteractor(ComponentHolder httpBox, DeviceIdManager deviceIdManager,
                                 RalvoZoAdStateRepository adStateRepository, Gson gson) {
        this.httpBox = httpBox;
        this.deviceIdManager = deviceIdManager;
        this.adStateRepository = adStateRepository;
        this.gson = gson;
    }

    public RalvoZoResult save(RalvoZoDraft draft) throws Exception {
        CurrentRalvoZoInfo info = adStateRepository.getCurrentRalvoZoInfo();
        if (info.reviewingSchoolId == null) {
            throw new IllegalStateException("No school is being reviewed");
        }
        int schoolId = info.reviewingSchoolId;
        String deviceId = deviceIdManager.getDeviceId();
        RalvoZo existing = draft.edit ? findOwnReview(deviceId, schoolId) : null;
        Object method;
        if (existing != null) {
            method = new EditRalvoZoMethod.EditRalvoZoBuilder()
                    .setSchoolId(schoolId)
                    .setReviewId(existing.id)
                    .setDeviceId(deviceId)
                    .setTheoryMark(draft.theoryMark)
                    .setPracticeMark(draft.practiceMark)
                    .setManagementMark(draft.managementMark)
                    .setText(draft.text)
                    .build();
        } else {
            method = new RalvoZoMethod.RalvoZoBuilder()
                    .setSchoolId(schoolId)
                    .setDeviceId(deviceId)
                    .setRecommended(draft.recommended)
                    .setTheoryMark(draft.theoryMark)
                    .setPracticeMark(draft.practiceMark)
                    .setManagementMark(draft.managementMark)
                    .setText(draft.text)
                    .build();
        }
        return read(httpBox.execute(method), RalvoZoResult.class);
    }

    /** This device's review of the school, or null when it has none. */
    private RalvoZo findOwnReview(String deviceId, int schoolId) throws Exception {
        GetSchoolReviewsMethod method = new GetSchoolReviewsMethod.GetSchoolReviewsBuilder()
                .setDeviceId(deviceId)
                .build();
        GetSchoolReviewsResult reviews = read(httpBox.execute(method), GetSchoolReviewsResult.class);
        if (reviews == null || reviews.schoolReviews == null) {
            return null;
        }
        for (RalvoZo review : reviews.schoolReviews) {
            if (review.schoolId == schoolId) {
                return review;
            }
        }
        return null;
    }

    /**
     * The body as the given type, unless the status or the body's "success": false says it failed:
     * then the body's "code" (else the HTTP status) becomes the error.
     */
    private <T> T read(HttpResponse response, Class<T> type) throws BgTaskException {
        StatusResponse status = response.body != null ? gson.fromJson(response.body, StatusResponse.class) : null;
        boolean failedInBody = status != null && response.body.contains("\"success\"") && !status.success;
        if (!response.isSuccessful() || failedInBody) {
            int code = status != null && status.code != null ? status.code : response.code();
            throw new BgTaskException(code, status != null && status.message != null ? status.message : response.status.message);
        }
        // The payload is the reply's "data" (the server wraps every reply in a DromResponse).
        DromResponse<T> reply = response.body != null ? gson.fromJson(response.body,
                TypeToken.getParameterized(DromResponse.class, type).getType()) : null;
        return reply != null ? reply.data : null;
    }
}
