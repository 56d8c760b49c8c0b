/*
 * Lists users as item_user rows showing the display name or login. Organization admins get a
 * sublabel instead of a chevron and do not react to taps. Tapping any other user posts an event
 * that opens the user edit screen with that user's login and role. Pages are appended with addAll,
 * and the caller runs the returned Runnable to refresh.
 */
package com.lormebex.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;
import com.lormebex.app.activity.UserActivity;
import com.lormebex.app.event.StartActivityEvent;
import com.lormebex.app.model.User;
import com.lormebex.app.provider.EventProvider;

import java.util.ArrayList;
import java.util.List;

public class UsersRecyclerViewAdapter extends RecyclerView.Adapter<UsersRecyclerViewAdapter.ViewHolder> {

	private final List<User> users = new ArrayList<>();
	private final Context context;
	private final EventProvider eventProvider;

	public UsersRecyclerViewAdapter(Context context, EventProvider eventProvider) {
		this.context = context;
		this.eventProvider = eventProvider;
	}

	/**
	 * Null adds nothing. Unlike the link adapter, the Runnable does not retry on the main thread
	 * if notifying throws.
	 */
	public Runnable addAll(List<User> users) {
		if (users != null) {
			this.users.addAll(users);
		}
		return new Runnable() {
			@Override
			public void run() {
				notifyDataSetChanged();
			}
		};
	}

	public void clear() {
		users.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return users.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.user = users.get(position);
		// An empty or null display name falls back to the login.
		holder.labelView.setText(!TextUtils.isEmpty(holder.user.getDisplayName()) ? holder.user.getDisplayName() : holder.user.getLogin());

		boolean isOrganizationAdmin = holder.isOrganizationAdmin();

		// Chevron and sublabel always swap, and GONE removes the hidden one from the layout.
		holder.chevronView.setVisibility(isOrganizationAdmin ? View.GONE : View.VISIBLE);
		holder.sublabelView.setVisibility(isOrganizationAdmin ? View.VISIBLE : View.GONE);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public User user;

		@BindView(R.id.label)
		public TextView labelView;

		@BindView(R.id.sublabel)
		public View sublabelView;

		@BindView(R.id.chevron)
		public View chevronView;

		public final View view;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			this.view = view;
			view.setOnClickListener(this);
		}

		/**
		 * Compares the role with a string resource, so it depends on that resource's text. It
		 * needs user to have been set by onBindViewHolder first.
		 */
		private boolean isOrganizationAdmin() {
			return context.getString(R.string.users_org_admin).equals(user.getRole());
		}

		@Override
		public void onClick(View v) {
			// Admin rows ignore taps, which matches the missing chevron.
			if (!isOrganizationAdmin()) {
				eventProvider.post(new StartActivityEvent(UserActivity.newEditInstanceIntent(context, user.getLogin(), user.getRole())));
			}
		}

	}

}
