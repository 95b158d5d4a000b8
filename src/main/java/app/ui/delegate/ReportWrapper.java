/*
 * Holds one CrashlyticsState reference, set at construction and never reassigned.
 */
package app.ui.delegate;

import report.CrashlyticsState;

public final class ReportWrapper {
   public final CrashlyticsState report;

   public ReportWrapper(CrashlyticsState report) {
      this.report = report;
   }
}
