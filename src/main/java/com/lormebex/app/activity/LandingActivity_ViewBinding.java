/*
 * Binds LandingActivity's two buttons and two images by resource id, sends both buttons' clicks to
 * the activity's click method, and undoes all of this in unbind. Each button is found once, cast
 * to Button for its field, and kept in view7f0800e2 or view7f0800e1 so its listener can be
 * detached later. Construction fails if any view is missing or has the wrong type.
 */
package com.lormebex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  private View view7f0800e2;
  private View view7f0800e1;

  public LandingActivity_ViewBinding(LandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.landing_button_signup, "field 'signupButton' and method 'click'");
    target.signupButton = Utils.castView(view, R.id.landing_button_signup, "field 'signupButton'", Button.class);
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button before click receives it, and fails
        // with a message naming the method and parameter if not.
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.landing_button_login, "field 'loginButton' and method 'click'");
    target.loginButton = Utils.castView(view, R.id.landing_button_login, "field 'loginButton'", Button.class);
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, Button.class));
      }
    });
    target.landingImage = Utils.findRequiredViewAsType(source, R.id.landing_image, "field 'landingImage'", ImageView.class);
    target.launchImage = Utils.findRequiredViewAsType(source, R.id.launch_image, "field 'launchImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    // A second call throws, so unbind runs at most once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signupButton = null;
    target.loginButton = null;
    target.landingImage = null;
    target.launchImage = null;

    // Clearing the listeners keeps later clicks from reaching the released activity.
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
  }
}
