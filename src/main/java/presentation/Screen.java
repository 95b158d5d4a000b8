package presentation;

/** A screen that an activity delegate creates and shows. */
public interface Screen {
}
