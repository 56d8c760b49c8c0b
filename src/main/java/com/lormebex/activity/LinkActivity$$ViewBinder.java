/*
 * Looks up every view LinkActivity declares by its layout id in the given source and assigns each
 * to the matching field, casting where the field type is narrower than View. It also wires click
 * handlers on the share, title and long-URL views. Those three clickable views are recorded in the
 * returned unbinder so its unbind() can later remove their listeners. The unbinder is therefore
 * created before any lookup, and the views are stored in it as they are found.
 */
package com.lormebex.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class LinkActivity$$ViewBinder<T extends LinkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first because each clickable view is stored into it as soon as it is found below.
    LinkActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field in that failure; castView converts the found view to the field's declared
    // type.
    target.appBar = finder.castView(finder.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbarContent = finder.findRequiredView(source, R.id.toolbar_content, "field 'toolbarContent'");
    target.contentView = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.spinner = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    // The share view is kept as a plain View, so no cast is needed before assigning it and handing
    // it to the unbinder.
    view = finder.findRequiredView(source, R.id.link_share, "field 'shareButton' and method 'share'");
    target.shareButton = view;
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
    target.dateTextView = finder.castView(finder.findRequiredView(source, R.id.link_date, "field 'dateTextView'"), R.id.link_date, "field 'dateTextView'");
    // The title and long-URL views both route to longUrlClick, so a click on either opens the same
    // address.
    view = finder.findRequiredView(source, R.id.link_title, "field 'titleTextView' and method 'longUrlClick'");
    target.titleTextView = finder.castView(view, R.id.link_title, "field 'titleTextView'");
    unbinder.titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.longUrlClick();
      }
    });
    view = finder.findRequiredView(source, R.id.link_longurl, "field 'longUrlTextView' and method 'longUrlClick'");
    target.longUrlTextView = finder.castView(view, R.id.link_longurl, "field 'longUrlTextView'");
    unbinder.longUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.longUrlClick();
      }
    });
    target.bitlinkTextView = finder.castView(finder.findRequiredView(source, R.id.link_bitlink, "field 'bitlinkTextView'"), R.id.link_bitlink, "field 'bitlinkTextView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own unbinder type while bind() keeps filling the three
   * view references.
   */
  protected LinkActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LinkActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
