/*
 * Looks up each of the four required views of a LinkEditFragment in the source, casts each to its
 * field's type and stores it on the fragment. It returns an unbinder that later clears those same
 * fields.
 */
package com.lormebex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class LinkEditFragment$$ViewBinder<T extends LinkEditFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is handed back only after all four required
    // views were found and cast.
    LinkEditFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The label string names the target field, so a failed lookup or cast reports which field
    // could not be bound.
    view = finder.findRequiredView(source, R.id.link_edit_title_wrapper, "field 'editTitle'");
    target.editTitle = finder.castView(view, R.id.link_edit_title_wrapper, "field 'editTitle'");
    view = finder.findRequiredView(source, R.id.link_edit_domain_label, "field 'editDomain'");
    target.editDomain = finder.castView(view, R.id.link_edit_domain_label, "field 'editDomain'");
    view = finder.findRequiredView(source, R.id.link_edit_hash_wrapper, "field 'editHash'");
    target.editHash = finder.castView(view, R.id.link_edit_hash_wrapper, "field 'editHash'");
    view = finder.findRequiredView(source, R.id.link_edit_hidden, "field 'hiddenSwitch'");
    target.hiddenSwitch = finder.castView(view, R.id.link_edit_hidden, "field 'hiddenSwitch'");
    return unbinder;
  }

  /**
   * Being protected, this can be overridden to return an unbinder subclass that clears further
   * fields.
   */
  protected LinkEditFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LinkEditFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
