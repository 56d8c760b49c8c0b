/*
 * Binds the six views of an EmptyLinksView: a portrait container and a landscape container, each
 * with a title and a text view. Every id is looked up as a required view in the source, and no
 * listeners are attached.
 */
package com.lormebex.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lormebex.app.R;

public class EmptyLinksView$$ViewBinder<T extends EmptyLinksView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    EmptyLinksView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.empty_portrait, "field 'emptyPortraitView'");
    // The containers are assigned without a cast because their fields are declared as plain View,
    // while the title and text views are cast to TextView.
    target.emptyPortraitView = view;
    view = finder.findRequiredView(source, R.id.empty_portrait_title, "field 'emptyPortraitTitleTextView'");
    target.emptyPortraitTitleTextView = finder.castView(view, R.id.empty_portrait_title, "field 'emptyPortraitTitleTextView'");
    view = finder.findRequiredView(source, R.id.empty_portrait_text, "field 'emptyPortraitTextTextView'");
    target.emptyPortraitTextTextView = finder.castView(view, R.id.empty_portrait_text, "field 'emptyPortraitTextTextView'");
    view = finder.findRequiredView(source, R.id.empty_landscape, "field 'emptyLandscapeView'");
    target.emptyLandscapeView = view;
    view = finder.findRequiredView(source, R.id.empty_landscape_title, "field 'emptyLandscapeTitleTextView'");
    target.emptyLandscapeTitleTextView = finder.castView(view, R.id.empty_landscape_title, "field 'emptyLandscapeTitleTextView'");
    view = finder.findRequiredView(source, R.id.empty_landscape_text, "field 'emptyLandscapeTextTextView'");
    target.emptyLandscapeTextTextView = finder.castView(view, R.id.empty_landscape_text, "field 'emptyLandscapeTextTextView'");
    // The returned unbinder clears all six fields but touches no listeners.
    return unbinder;
  }

  protected EmptyLinksView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EmptyLinksView$$ViewBinder$InnerUnbinder<T>(target);
  }
}
