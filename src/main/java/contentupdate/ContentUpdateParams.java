package contentupdate;

/** Parameters of a content update check. */
public interface ContentUpdateParams {
}
