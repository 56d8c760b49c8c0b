/*
 * Holds typed references to the views of the fragment_privacy layout: a LinearLayout root, three
 * buttons and two WebViews. Both inflate methods build the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. After that, every public field is final and non-null, so callers can
 * read the views directly.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormebex.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPrivacyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button blankplaceholder;

  @NonNull
  public final Button privacyButton;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final WebView webviewprivacy;

  @NonNull
  public final WebView webviewterms;

  private FragmentPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button blankplaceholder,
      @NonNull Button privacyButton, @NonNull Button termsButton, @NonNull WebView webviewprivacy,
      @NonNull WebView webviewterms) {
    this.rootView = rootView;
    this.blankplaceholder = blankplaceholder;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
    this.webviewprivacy = webviewprivacy;
    this.webviewterms = webviewterms;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id that failed.
    // The thrown message therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.blankplaceholder;
      Button blankplaceholder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (blankplaceholder == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      Button privacyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.termsButton;
      Button termsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.webviewprivacy;
      WebView webviewprivacy = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewprivacy == null) {
        break missingId;
      }

      id = R.id.webviewterms;
      WebView webviewterms = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewterms == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentPrivacyBinding((LinearLayout) rootView, blankplaceholder, privacyButton,
          termsButton, webviewprivacy, webviewterms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
