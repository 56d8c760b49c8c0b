/*
 * Keeps a list of reports as one JSON string in SharedPreferences, plus a single pending report
 * under a second key. Every list operation reads the whole list through getReports, changes that
 * copy and writes all of it back with saveReports, so each change rewrites the full JSON. The
 * pending report is stored with setPostAuthenticationReport and taken once with
 * usePostAuthenticationReport, which reads it and then clears it.
 */
package com.lormebex.app.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lormebex.app.R;
import com.lormebex.app.model.Report;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReportProvider {
    private final Context applicationContext;
    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public ReportProvider(Context applicationContext, SharedPreferences sharedPreferences) {
        this.applicationContext = applicationContext;
        this.sharedPreferences = sharedPreferences;
        this.gson = new Gson();
    }

    /**
     * Reports already present, as judged by Report.equals through contains, are not stored a
     * second time.
     */
    public void addReport(Report report) {
        final List<Report> reports = getReports();

        if (reports == null) {
            List<Report> newReports = new ArrayList<>();
            newReports.add(report);
            saveReports(newReports);
        } else if (!reports.contains(report)) {
            reports.add(report);
            saveReports(reports);
        }
    }

    public int getReportCount() {
        return getReports().size();
    }

    public List<Report> getReports() {
        // Gson returns null for a missing (null) string, which becomes an empty list below; both
        // paths hand back a new ArrayList that the caller may change.
        String reports = sharedPreferences.getString(applicationContext.getString(R.string.saved_reports), null);
        final Type listType = new TypeToken<List<Report>>(){}.getType();

        List<Report> list = gson.fromJson(reports, listType);

        if (list == null) {
            return new ArrayList<>();
        }

        return new ArrayList<>(list);
    }

    public boolean hasPostAuthenticationReport() {
        String unauthenticatedReport = sharedPreferences.getString(applicationContext.getString(R.string.unauth_report), null);

        return !TextUtils.isEmpty(unauthenticatedReport);
    }

    public void removeReport(Report report) {
        List<Report> reports = getReports();

        // An empty list is not written back, so removing from it changes nothing.
        if (reports.size() != 0) {
            reports.remove(report);
            saveReports(reports);
        }
    }

    /**
     * Writes with apply, so the disk write is asynchronous, unlike the commit calls used for the
     * pending report.
     */
    public void saveReports(final List<Report> reports) {
        final String json = gson.toJson(reports);
        sharedPreferences
            .edit()
            .putString(applicationContext.getString(R.string.saved_reports), json)
            .apply();
    }

    public void setPostAuthenticationReport(Report report) {
        if (report != null) {
            sharedPreferences.edit()
                    .putString(applicationContext.getString(R.string.unauth_report), gson.toJson(report))
                    .commit();
        }
        else {
            sharedPreferences.edit()
                    .remove(applicationContext.getString(R.string.unauth_report))
                    .commit();
        }
    }

    public Report usePostAuthenticationReport() {
        try {
            String report = sharedPreferences.getString(applicationContext.getString(R.string.unauth_report), null);
            Report returnReport = gson.fromJson(report, Report.class);
            // The stored report is cleared only after parsing succeeds; if Gson throws, the catch
            // returns null and the stored report stays in place.
            setPostAuthenticationReport(null);
            return returnReport;
        } catch (Exception e) {
            return null;
        }
    }

    public List<Report> getReports(int page, int limit) {
        // Pages start at 1: page 2 with limit 10 gives startIndex 10, so 15 stored reports yield
        // subList(10, 15), and 10 or fewer yield an empty list.
        int startIndex = (page - 1) * limit;
        List<Report> reports = getReports();
        
        if (reports.size() > startIndex) {
            int endIndex = startIndex + limit;
            return reports.subList(startIndex, endIndex >= reports.size() ? reports.size() : endIndex);
        } else {
            return new ArrayList<>();
        }
    }
}
