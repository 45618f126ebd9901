/*
 * An interface with no methods; HadafReportAdapter stores an instance of it as its callback.
 */
package app.report.ui;

public interface ReportRefreshListener {
}
