/*
 * Shows pages of links in a RecyclerView, with a running total of how many exist. The caller calls
 * addAll for each page; it appends the rows and records the total, but only the Runnable it
 * returns calls notifyDataSetChanged, so the caller must run it for the list to refresh. Each row
 * shows date, title, short link and clicks. A tap posts an event that opens LinkActivity for that
 * link, and a long press posts one that shows LinkActionFragment, both through the shared
 * EventProvider.
 */
package com.lormebex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.activity.LinkActivity;
import com.lormebex.app.R;
import com.lormebex.event.StartActivityEvent;
import com.lormebex.event.StartFragmentEvent;
import com.lormebex.fragment.LinkActionFragment;
import com.lormebex.model.Link;
import com.lormebex.provider.EventProvider;
import com.lormebex.util.LinkUtil;

import java.util.ArrayList;
import java.util.List;

public class LinkRecyclerViewAdapter extends RecyclerView.Adapter<LinkRecyclerViewAdapter.ViewHolder> {

    final Context context;
    final EventProvider eventProvider;

    private final List<Link> links = new ArrayList<>();
    /**
     * Total reported by the caller, which can exceed getItemCount while pages remain, e.g. 20
     * loaded of 57.
     */
    private int total = 0;


    public LinkRecyclerViewAdapter(Context context, EventProvider eventProvider) {
        this.context = context;
        this.eventProvider = eventProvider;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_link, parent, false);
        return new ViewHolder(this, view);
    }

    /**
     * No notify here; the view is only refreshed when the Runnable from the next addAll runs.
     */
    public void clear() {
        links.clear();
    }

    /**
     * A null list only updates the total. Returning a Runnable lets the caller pick when the
     * refresh happens.
     */
    public Runnable addAll(List<Link> links, int total) {
        // Set our total
        this.total = total;
        if (links != null) {
            this.links.addAll(links);
        }
        return new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.link = links.get(position);
        // Created is in seconds; casting to long before multiplying by 1000 keeps large values
        // such as 1500000000 from overflowing int.
        holder.dateTextView.setText(LinkUtil.formatShortDate((long) holder.link.getCreated()
                * 1000L));
        // Falls back to the long URL when the link has no title.
        holder.titleTextView.setText(!TextUtils.isEmpty(holder.link.getTitle()) ?
                holder.link.getTitle() : holder.link.getLongUrl());
        // A custom link, when set, is shown in place of the generated one, the same choice the
        // long-press action makes.
        holder.bitlinkTextView.setText(LinkUtil.formatBitlink(holder.view.getContext(),
                TextUtils.isEmpty(holder.link.getCustomLink()) ?
                        holder.link.getLink() : holder.link.getCustomLink()));
        holder.clicksTextView.setText(LinkUtil.formatClicks(holder.link));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    public int getTotal() {
        return total;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View
            .OnLongClickListener {

        final LinkRecyclerViewAdapter adapter;
        final View view;
        Link link;

        @BindView(R.id.link_date)
        TextView dateTextView;
        @BindView(R.id.link_title)
        TextView titleTextView;
        @BindView(R.id.link_bitlink)
        TextView bitlinkTextView;
        @BindView(R.id.link_clicks)
        TextView clicksTextView;

        public ViewHolder(LinkRecyclerViewAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Fills the @BindView fields from views inside this row.
            ButterKnife.bind(this, view);
            this.view = view;
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the link from the most recent bind, so it follows recycling.
            adapter.eventProvider.post(new StartActivityEvent(LinkActivity.newInstanceIntent
                    (adapter.context, link)));
        }

        @Override
        public boolean onLongClick(View v) {
            adapter.eventProvider.post(new StartFragmentEvent(LinkActionFragment.newInstance
                    (link.getTitle(),
                            TextUtils.isEmpty(link.getCustomLink()) ?
                                    link.getLink() : link.getCustomLink()),
                    "Link Action Fragment", false));
            // Returning true consumes the long press, so a tap is not also delivered.
            return true;
        }

        public View getView() {
            return view;
        }

        public Link getLink() {
            return link;
        }

        public TextView getDateTextView() {
            return dateTextView;
        }

        public TextView getTitleTextView() {
            return titleTextView;
        }

        public TextView getBitlinkTextView() {
            return bitlinkTextView;
        }

        public TextView getClicksTextView() {
            return clicksTextView;
        }
    }
}
