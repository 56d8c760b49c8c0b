/*
 * Exposes the views of the fragment_shorten layout as typed, final fields. The layout has a
 * LinearLayout root with a nested inputs container, title and text fields, a hash field with its
 * wrapper, a domain Spinner with label and suggestion texts, a tag input with a ChipLayout, and
 * create and cancel buttons. The inflate methods produce the view tree and delegate to bind. bind
 * resolves fourteen children by id in a fixed order. Any missing child stops binding with a
 * NullPointerException that names it, so a returned instance always has every field filled.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormebex.app.R;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.FontAutoCompleteTextView;
import com.lormebex.app.view.FontButton;
import com.lormebex.app.view.FontEditText;
import com.lormebex.app.view.FontTextInputLayout;
import com.lormebex.app.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentShortenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontAutoCompleteTextView linkEditAddTag;

  @NonNull
  public final FontTextView linkEditDomainLabel;

  @NonNull
  public final FontEditText linkEditHash;

  @NonNull
  public final FontTextInputLayout linkEditHashWrapper;

  /**
   * ChipLayout is a custom view, and its cast succeeds only if the layout's link_edit_tags view is
   * that class or a subclass of it.
   */
  @NonNull
  public final ChipLayout linkEditTags;

  @NonNull
  public final FontButton shortenButtonCancel;

  @NonNull
  public final FontButton shortenButtonCreate;

  /**
   * Unlike most fields, this is a plain platform Spinner. The cast in bind needs the layout's
   * shorten_domain view to be a Spinner or a subclass.
   */
  @NonNull
  public final Spinner shortenDomain;

  @NonNull
  public final FontTextView shortenDomainSuggest;

  /**
   * This is a LinearLayout found by id below the root. It is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout shortenInputs;

  @NonNull
  public final FontTextView shortenLink;

  @NonNull
  public final FontTextView shortenSuggest;

  @NonNull
  public final FontEditText shortenText;

  @NonNull
  public final FontEditText shortenTitle;

  private FragmentShortenBinding(@NonNull LinearLayout rootView,
      @NonNull FontAutoCompleteTextView linkEditAddTag,
      @NonNull FontTextView linkEditDomainLabel, @NonNull FontEditText linkEditHash,
      @NonNull FontTextInputLayout linkEditHashWrapper, @NonNull ChipLayout linkEditTags,
      @NonNull FontButton shortenButtonCancel, @NonNull FontButton shortenButtonCreate,
      @NonNull Spinner shortenDomain, @NonNull FontTextView shortenDomainSuggest,
      @NonNull LinearLayout shortenInputs, @NonNull FontTextView shortenLink,
      @NonNull FontTextView shortenSuggest, @NonNull FontEditText shortenText,
      @NonNull FontEditText shortenTitle) {
    this.rootView = rootView;
    this.linkEditAddTag = linkEditAddTag;
    this.linkEditDomainLabel = linkEditDomainLabel;
    this.linkEditHash = linkEditHash;
    this.linkEditHashWrapper = linkEditHashWrapper;
    this.linkEditTags = linkEditTags;
    this.shortenButtonCancel = shortenButtonCancel;
    this.shortenButtonCreate = shortenButtonCreate;
    this.shortenDomain = shortenDomain;
    this.shortenDomainSuggest = shortenDomainSuggest;
    this.shortenInputs = shortenInputs;
    this.shortenLink = shortenLink;
    this.shortenSuggest = shortenSuggest;
    this.shortenText = shortenText;
    this.shortenTitle = shortenTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no container-derived layout params and is not
    // attached. Adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which is what bind
    // must receive. Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_shorten, parent, false);
    // Choosing attach requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortenBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run alphabetically by id name, link_edit_* before shorten_*. A break leaves id
    // at the first failure. For example, if shorten_link and shorten_title are both absent, the
    // message names shorten_link.
    missingId: {
      id = R.id.link_edit_add_tag;
      FontAutoCompleteTextView linkEditAddTag = (FontAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkEditAddTag == null) {
        break missingId;
      }

      id = R.id.link_edit_domain_label;
      FontTextView linkEditDomainLabel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkEditDomainLabel == null) {
        break missingId;
      }

      id = R.id.link_edit_hash;
      FontEditText linkEditHash = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (linkEditHash == null) {
        break missingId;
      }

      // The hash wrapper is resolved by its own id. It is not derived from linkEditHash, so the
      // two are bound even if the layout nests them differently.
      id = R.id.link_edit_hash_wrapper;
      FontTextInputLayout linkEditHashWrapper = (FontTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkEditHashWrapper == null) {
        break missingId;
      }

      id = R.id.link_edit_tags;
      ChipLayout linkEditTags = (ChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkEditTags == null) {
        break missingId;
      }

      id = R.id.shorten_button_cancel;
      FontButton shortenButtonCancel = (FontButton) ViewBindings.findChildViewById(rootView, id);
      if (shortenButtonCancel == null) {
        break missingId;
      }

      id = R.id.shorten_button_create;
      FontButton shortenButtonCreate = (FontButton) ViewBindings.findChildViewById(rootView, id);
      if (shortenButtonCreate == null) {
        break missingId;
      }

      id = R.id.shorten_domain;
      Spinner shortenDomain = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (shortenDomain == null) {
        break missingId;
      }

      id = R.id.shorten_domain_suggest;
      FontTextView shortenDomainSuggest = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (shortenDomainSuggest == null) {
        break missingId;
      }

      // A LinearLayout looked up here must be a descendant of the root, not the root itself,
      // because findChildViewById searches the children of rootView.
      id = R.id.shorten_inputs;
      LinearLayout shortenInputs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortenInputs == null) {
        break missingId;
      }

      id = R.id.shorten_link;
      FontTextView shortenLink = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (shortenLink == null) {
        break missingId;
      }

      id = R.id.shorten_suggest;
      FontTextView shortenSuggest = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (shortenSuggest == null) {
        break missingId;
      }

      id = R.id.shorten_text;
      FontEditText shortenText = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (shortenText == null) {
        break missingId;
      }

      id = R.id.shorten_title;
      FontEditText shortenTitle = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (shortenTitle == null) {
        break missingId;
      }

      // All fourteen lookups must succeed to get here. The root cast to LinearLayout is the last
      // check, and it throws ClassCastException for any other root type.
      return new FragmentShortenBinding((LinearLayout) rootView, linkEditAddTag,
          linkEditDomainLabel, linkEditHash, linkEditHashWrapper, linkEditTags, shortenButtonCancel,
          shortenButtonCreate, shortenDomain, shortenDomainSuggest, shortenInputs, shortenLink,
          shortenSuggest, shortenText, shortenTitle);
    }
    // The numeric id is converted to its resource name so the error shows which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
