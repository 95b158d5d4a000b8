/*
 * Collects the question results for one paper id while migrate groups session rows.
 */
package app.database.migration;

import java.util.ArrayList;

public final class PaperQuestionBucket {

  public final ArrayList<PaperQuestionResult> questions;

  public PaperQuestionBucket() {
    questions = new ArrayList<>();
  }

}
