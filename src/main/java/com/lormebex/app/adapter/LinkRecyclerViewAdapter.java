/*
 * Lists links as item_link rows and sends row taps and long presses to the event bus as activity
 * or fragment start events. Callers append pages with addAll and run the returned Runnable to
 * refresh the list. The security provider decides two things at bind time: whether click counts or
 * a lock icon show, and whether a report row counts as sent or received. Subclasses reuse the
 * binding and override the click hooks, using the protected context.
 */
package com.lormebex.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.event.StartActivityEvent;
import com.lormebex.app.event.StartFragmentEvent;
import com.lormebex.app.fragment.ActionFragment;
import com.lormebex.app.model.Link;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.util.LinkUtil;

import java.util.ArrayList;
import java.util.List;

public class LinkRecyclerViewAdapter extends RecyclerView.Adapter<LinkRecyclerViewAdapter.ViewHolder> {

	/**
	 * Protected so that subclasses can build dialogs with it.
	 */
	protected final Context context;
	private final List<Link> links = new ArrayList<>();
	private final EventProvider eventProvider;
	private final SecurityProvider securityProvider;
	/**
	 * Reported total of links, separate from getItemCount, which counts only the rows loaded so
	 * far. Only addAll changes it, so clear leaves it as it was.
	 */
	private int total = 0;

	public LinkRecyclerViewAdapter(Context context, EventProvider eventProvider, SecurityProvider securityProvider) {
		this.context = context;
		this.eventProvider = eventProvider;
		this.securityProvider = securityProvider;
	}

	/**
	 * Rows and total change at once, but only the returned Runnable notifies, so the caller picks
	 * when and on which thread the RecyclerView learns of them. A null list still updates total.
	 * If the notify throws, it is posted again to the main thread.
	 */
	public Runnable addAll(List<Link> links, int total) {
		this.total = total;
		if (links != null) {
			this.links.addAll(links);
		}
		return new Runnable() {
			@Override
			public void run() {
				try {
					notifyDataSetChanged();
				}
				catch (Exception oops) {
					new Handler(Looper.getMainLooper()).post(this);
				}
			}
		};
	}

	/**
	 * Refreshes the list at once, unlike addAll.
	 */
	public void clear() {
		links.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return links.size();
	}

	public int getTotal() {
		return total;
	}

	/**
	 * Overridable tap hook. The link is whatever the holder last bound.
	 */
	protected void handleViewHolderClick(Link link) {
		eventProvider.post(new StartActivityEvent(LinkActivity.newInstanceIntent(context, link)));
	}

	/**
	 * The custom link takes priority over the default link when it is non-empty. Returning true
	 * consumes the long press, so no normal click follows it.
	 */
	protected boolean handleViewHolderLongClick(Link link) {
		eventProvider.post(new StartFragmentEvent(ActionFragment.newInstance(link.getTitle(), TextUtils.isEmpty(link.getCustomLink()) ? link.getLink() : link.getCustomLink(), true), "Link Action Fragment", false));
		return true;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.link = links.get(position);

		holder.dateTextView.setText(LinkUtil.formatShortDate(holder.link.getCreated()));
		// An empty or null title falls back to the long URL.
		holder.titleTextView.setText(!TextUtils.isEmpty(holder.link.getTitle()) ? holder.link.getTitle() : holder.link.getLongUrl());
		// Formats with the row view's context rather than the adapter's, then uses the same
		// custom-or-default link choice as the long press.
		holder.bitlinkTextView.setText(LinkUtil.formatBitlink(holder.getView().getContext(), TextUtils.isEmpty(holder.link.getCustomLink()) ? holder.link.getLink() : holder.link.getCustomLink()));

		holder.clicksTextView.setText(LinkUtil.formatClicks(holder.link));
		// The click count and the lock icon swap visibility on the same flag. INVISIBLE rather
		// than GONE keeps the space of the hidden one in the row.
		holder.clicksTextView.setVisibility(securityProvider.EnableClickDaysMetricsData ? View.VISIBLE : View.INVISIBLE);
		holder.lockedIcon.setVisibility(securityProvider.EnableClickDaysMetricsData ? View.INVISIBLE : View.VISIBLE);

		// Hidden for report rows and for links with no tags, whether the tag list is null or
		// empty.
		holder.tagsIcon.setVisibility(holder.link.isReport() || holder.link.getTags() == null || holder.link.getTags().size() == 0 ? View.GONE : View.VISIBLE);

		// False when there is no signed-in user or the link has no creator. Such reports then show
		// as received.
		boolean currentUserIsCreator = securityProvider.getUser() != null && holder.link.getCreatedBy() != null && holder.link.getCreatedBy().equals(securityProvider.getUser().getLogin());
		// For a report exactly one of the two icons shows. For any other link both are GONE.
		holder.reportReceivedIcon.setVisibility(holder.link.isReport() && !currentUserIsCreator ? View.VISIBLE : View.GONE);
		holder.reportSentIcon.setVisibility(holder.link.isReport() && currentUserIsCreator ? View.VISIBLE : View.GONE);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * The whole row view handles taps and long presses and forwards them to the adapter's
	 * overridable hooks.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

		@BindView(R.id.link_date)
		TextView dateTextView;

		@BindView(R.id.link_title)
		TextView titleTextView;

		@BindView(R.id.link_bitlink)
		TextView bitlinkTextView;

		@BindView(R.id.link_clicks)
		TextView clicksTextView;

		@BindView(R.id.link_clicks_icon)
		ImageView clicksIcon;

		@BindView(R.id.link_tags_icon)
		ImageView tagsIcon;

		@BindView(R.id.link_locked_icon)
		ImageView lockedIcon;

		@BindView(R.id.link_report_received_icon)
		ImageView reportReceivedIcon;

		@BindView(R.id.link_report_sent_icon)
		ImageView reportSentIcon;

		final View view;

		/**
		 * Replaced on every bind, so click handlers always see the link currently shown in a
		 * recycled row.
		 */
		Link link;

		public ViewHolder(View view) {
			super(view);
			// Fills the @BindView fields through the matching _ViewBinding class. It must run
			// before any bind uses them.
			ButterKnife.bind(this, view);
			this.view = view;
			view.setOnClickListener(this);
			view.setOnLongClickListener(this);
		}

		public TextView getBitlinkTextView() {
			return bitlinkTextView;
		}

		public TextView getClicksTextView() {
			return clicksTextView;
		}

		public TextView getDateTextView() {
			return dateTextView;
		}

		public Link getLink() {
			return link;
		}

		public ImageView getReportReceivedIcon() {
			return reportReceivedIcon;
		}

		public ImageView getReportSentIcon() {
			return reportSentIcon;
		}

		public ImageView getTagsIcon() {
			return tagsIcon;
		}

		public TextView getTitleTextView() {
			return titleTextView;
		}

		public View getView() {
			return view;
		}

		@Override
		public void onClick(View view) {
			handleViewHolderClick(link);
		}

		@Override
		public boolean onLongClick(View v) {
			return handleViewHolderLongClick(link);
		}

	}

}
