package args;

import android.os.Bundle;

import java.io.Serializable;

import quizdata.QuizSource;

/** Reads a screen's typed arguments with the API 33+ typed bundle getters. */
public final class ArgumentsReader {

    private ArgumentsReader() {
    }

    /** Where the quiz was opened from ("came_from"), or null when missing or of another type. */
    public static Serializable readCameFrom(Bundle bundle) {
        return bundle.getSerializable("came_from", QuizSource.class);
    }
}
