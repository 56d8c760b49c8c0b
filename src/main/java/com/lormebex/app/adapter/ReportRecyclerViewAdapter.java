/*
 * Shows report links with the same row binding as the link list, but a long press asks whether to
 * remove the report. On confirmation it removes the matching report through the report provider
 * and tells the optional callback so the owner can reload.
 */
package com.lormebex.app.adapter;

import android.content.Context;
import android.content.DialogInterface;

import com.lormebex.app.R;
import com.lormebex.app.model.Link;
import com.lormebex.app.model.Report;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.ReportProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.view.FontAlertDialogBuilder;

import java.util.List;

public class ReportRecyclerViewAdapter extends LinkRecyclerViewAdapter {

	private List<Report> reports;
	private ReportProvider reportProvider;
	private Callback callback;

	public ReportRecyclerViewAdapter(Context context, EventProvider eventProvider, SecurityProvider securityProvider, ReportProvider reportProvider, Callback callback) {
		super(context, eventProvider, securityProvider);
		this.reportProvider = reportProvider;
		this.callback = callback;
		// The list reference is read once here and not fetched again on later deletes.
		this.reports = reportProvider.getReports();
	}

	@Override
	protected boolean handleViewHolderLongClick(final Link link) {
		new FontAlertDialogBuilder(context)
			.setMessage(R.string.reports_remove_request)
			.setCancelable(true)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					// Matches on the link's default link, not its custom link, and removes only
					// the first report that matches.
					for (Report report : reports) {
						if (report.getBitlink().equals(link.getLink())) {
							reportProvider.removeReport(report);
							break;
						}
					}

					// The callback is optional. It runs even when no report matched.
					if (callback != null) {
						callback.onDelete();
					}
				}
			}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}).create().show();

		return true;
	}

	public interface Callback {

		void onDelete();

	}

}
