/*
 * Wires a FilterView to its inflated layout. bind looks up each required view by id, casts it and
 * stores it in the target's fields, then attaches debounced click listeners that call forward,
 * apply, cancel and backward on the target. The views that hold listeners are recorded in an
 * InnerUnbinder, which is returned so that unbind can later null the target's fields and detach
 * those listeners. unbind may run only once per binding.
 */
package com.lormebex.view;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class FilterView$$ViewBinder<T extends FilterView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder runs first so a subclass can supply its own InnerUnbinder, which collects the
    // clickable views as they are found below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.viewSwitcher = finder.castView(finder.findRequiredView(source, R.id.filter_drawer_switcher, "field 'viewSwitcher'"), R.id.filter_drawer_switcher, "field 'viewSwitcher'");
    // This view is both a field and a click target, so it is looked up once and reused for the
    // field cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.filter_drawer_tags_forward, "field 'tagsLabel' and method 'forward'");
    target.tagsLabel = finder.castView(view, R.id.filter_drawer_tags_forward, "field 'tagsLabel'");
    unbinder.tagsForwardView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // does not call forward twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.forward();
      }
    });
    target.custom = finder.castView(finder.findRequiredView(source, R.id.filter_drawer_custom, "field 'custom'"), R.id.filter_drawer_custom, "field 'custom'");
    target.hidden = finder.castView(finder.findRequiredView(source, R.id.filter_drawer_hidden, "field 'hidden'"), R.id.filter_drawer_hidden, "field 'hidden'");
    target.tagsContent = finder.castView(finder.findRequiredView(source, R.id.filter_drawer_tags, "field 'tagsContent'"), R.id.filter_drawer_tags, "field 'tagsContent'");
    // The apply, cancel and backward views are click targets only, not fields, so the unbinder is
    // the only place that keeps them for later detaching.
    view = finder.findRequiredView(source, R.id.filter_drawer_apply, "method 'apply'");
    unbinder.applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.apply();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_drawer_cancel, "method 'cancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_drawer_tags_backward, "method 'backward'");
    unbinder.tagsBackwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.backward();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  public static class InnerUnbinder<T extends FilterView> implements Unbinder {
    private T target;

    View tagsForwardView;
    View applyView;
    View cancelView;
    View tagsBackwardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override public final void unbind() {
      // A second unbind fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having filled all four recorded views, since each gets its listener cleared
     * without a null check.
     */
    protected void unbind(T target) {
      target.viewSwitcher = null;
      tagsForwardView.setOnClickListener(null);
      target.tagsLabel = null;
      target.custom = null;
      target.hidden = null;
      target.tagsContent = null;
      applyView.setOnClickListener(null);
      cancelView.setOnClickListener(null);
      tagsBackwardView.setOnClickListener(null);
    }
  }
}
