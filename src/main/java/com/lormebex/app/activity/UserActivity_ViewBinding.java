/*
 * Connects UserActivity's bound view fields to views found by id under a root view, and sends
 * clicks on the delete view to target.delete(). Each lookup through findRequiredView fails when
 * the id is missing, and the label string names the field in that error. unbind reverses the work:
 * it clears every field, removes the click listener, and throws IllegalStateException on a second
 * call. A private copy of the delete view is kept so its listener can still be removed after the
 * target's field has been cleared.
 */
package com.lormebex.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;
import com.lormebex.app.view.TextImageView;
import com.google.android.material.textfield.TextInputLayout;

public class UserActivity_ViewBinding implements Unbinder {
	private UserActivity target;
	private View deleteView;

	@UiThread
	public UserActivity_ViewBinding(UserActivity target) {
		// The activity's window decor view is the search root, so every id must be in the layout
		// set by setContentView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserActivity_ViewBinding(final UserActivity target, View source) {
		this.target = target;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
		target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
		target.loginEditTextWrapper = Utils.findRequiredViewAsType(source, R.id.user_login_wrapper, "field 'loginEditTextWrapper'", TextInputLayout.class);
		target.loginUnderlineView = Utils.findRequiredView(source, R.id.user_login_underline, "field 'loginUnderlineView'");
		target.groupTextImageView = Utils.findRequiredViewAsType(source, R.id.user_group, "field 'groupTextImageView'", TextImageView.class);
		target.adminTextImageView = Utils.findRequiredViewAsType(source, R.id.user_admin, "field 'adminTextImageView'", TextImageView.class);
		target.userTextImageView = Utils.findRequiredViewAsType(source, R.id.user_user, "field 'userTextImageView'", TextImageView.class);
		View view = Utils.findRequiredView(source, R.id.user_delete, "field 'deleteView' and method 'delete'");
		target.deleteView = view;
		deleteView = view;
		// The debouncing listener drops rapid repeat taps, so one burst opens a single
		// confirmation dialog.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.delete();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		UserActivity target = this.target;
		// Clearing target first makes any later unbind fail fast rather than null the fields
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.contentView = null;
		target.spinner = null;
		target.loginEditTextWrapper = null;
		target.loginUnderlineView = null;
		target.groupTextImageView = null;
		target.adminTextImageView = null;
		target.userTextImageView = null;
		target.deleteView = null;

		// Uses this class's own reference, because target.deleteView was set to null just above.
		deleteView.setOnClickListener(null);
		deleteView = null;
	}
}
