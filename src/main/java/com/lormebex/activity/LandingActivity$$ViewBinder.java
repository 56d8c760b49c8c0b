/*
 * Binds a LandingActivity's signup button, login button and image to views found in a source, and
 * wires both buttons to the activity's click method. bind finds each view by id through the
 * Finder, casts it and stores it in the target's field. It keeps the two button views in the
 * unbinder so their listeners can be removed later. The returned InnerUnbinder holds the target
 * until unbind is called once, which then clears the listeners and nulls the fields.
 */
package com.lormebex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class LandingActivity$$ViewBinder<T extends LandingActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder,
                         final T target,
                         Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field and method that need this view, for the error
        // raised when a required view is absent.
        view = finder.findRequiredView(source, R.id.landing_button_signup, "field 'signupButton' and method 'click'");
        target.signupButton = finder.castView(view, R.id.landing_button_signup, "field 'signupButton'");
        // The view is kept here because unbind must remove its listener after the field has been
        // nulled.
        unbinder.viewSource0 = view;
        // The debouncing listener ignores a repeat click that follows too closely, so a quick
        // double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view
            ) {
                // castParam checks that the clicked view is a Button; signup and login share this
                // one method, which tells them apart by id.
                target.click((Button) finder.castParam(view, "doClick", 0, "click", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.landing_button_login, "field 'loginButton' and method 'click'");
        target.loginButton = finder.castView(view, R.id.landing_button_login, "field 'loginButton'");
        unbinder.viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view
            ) {
                target.click((Button) finder.castParam(view, "doClick", 0, "click", 0));
            }
        });
        // The image gets no listener, so it is not kept in the unbinder.
        view = finder.findRequiredView(source, R.id.landing_chauncey, "field 'chauncyImage'");
        target.chauncyImage = finder.castView(view, R.id.landing_chauncey, "field 'chauncyImage'");
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Clears the bound views and click listeners of a {@link LandingActivity}.
     */
    public static class InnerUnbinder<T extends LandingActivity>
            implements Unbinder {
        private T target;

        View viewSource0;

        View viewSource1;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is set to null after the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are cleared through the saved views, not through the target's fields, which
         * are nulled here as well.
         */
        protected void unbind(T target) {
            viewSource0.setOnClickListener(null);
            target.signupButton = null;
            viewSource1.setOnClickListener(null);
            target.loginButton = null;
            target.chauncyImage = null;
        }
    }
}
