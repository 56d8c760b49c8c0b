/*
 * Binds the fragment_users layout, a RelativeLayout root holding a RecyclerView and a ProgressBar,
 * to typed fields. Both inflate overloads funnel into bind. bind finds each child by id and
 * throws, naming the first one it cannot find, so a returned instance never has a null field.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormebex.app.R;

public final class FragmentUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLinksList;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Only bind calls this, once both children have been located.
   */
  private FragmentUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLinksList, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.rvLinksList = rvLinksList;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed to the inflater. parent must be non-null
    // if it is true.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // rv_links_list is checked before spinner, so if both are absent the message names
    // rv_links_list.
    missingId: {
      id = R.id.rv_links_list;
      RecyclerView rvLinksList = ViewBindings.findChildViewById(rootView, id);
      if (rvLinksList == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentUsersBinding((RelativeLayout) rootView, rvLinksList, spinner);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
