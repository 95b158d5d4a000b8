package focus;

import focalrequest.FocalRequest;
import focalresult.FocalResult;

/** The camera session a focus request runs on (quiz3.DispatchTask kind 14 blocks until it answers). */
public interface FocusSession {
    FocalResult focus(FocalRequest request);
}
