/*
 * Wraps the fragment_bitlinks layout: bind collects a FontButton, a ChipLayout, a LinearLayout and
 * a FrameLayout under a LinearLayout root. Lookups run in declaration order, and the first that
 * returns null breaks out of the labeled block, so the id it was searching for is reported in a
 * NullPointerException. Call inflate to build and bind in one step, or call bind on a tree
 * inflated elsewhere.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lormebex.app.R;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.FontButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentBitlinksBinding {

    private final LinearLayout rootView;

  
    public final FontButton bitlinksButtonClear;

  
    public final ChipLayout bitlinksChips;

  
    public final LinearLayout bitlinksParameters;

  
    public final FrameLayout contentContainer;

    public static FragmentBitlinksBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

        public View getRoot() {
            return getRootView();
        }

        public static FragmentBitlinksBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
            // Attaching is left until later so that inflate returns the layout's own root, which
            // bind then casts.
            View root = inflater.inflate(R.layout.fragment_bitlinks, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private FragmentBitlinksBinding(LinearLayout rootView, FontButton bitlinksButtonClear,
        ChipLayout bitlinksChips, LinearLayout bitlinksParameters, FrameLayout contentContainer) {
      this.rootView = rootView;
      this.bitlinksButtonClear = bitlinksButtonClear;
      this.bitlinksChips = bitlinksChips;
      this.bitlinksParameters = bitlinksParameters;
      this.contentContainer = contentContainer;
    }

    public static FragmentBitlinksBinding bind(View rootView) {
      int id;
      // For example, if bitlinks_button_clear and bitlinks_chips are found but bitlinks_parameters
      // is not, id holds bitlinks_parameters when the break lands below, and the message names it.
      missingId: {
        id = R.id.bitlinks_button_clear;
        FontButton bitlinksButtonClear = ViewBindings.findChildViewById(rootView, id);
        if (bitlinksButtonClear == null) {
          break missingId;
        }

        id = R.id.bitlinks_chips;
        ChipLayout bitlinksChips = ViewBindings.findChildViewById(rootView, id);
        if (bitlinksChips == null) {
          break missingId;
        }

        id = R.id.bitlinks_parameters;
        LinearLayout bitlinksParameters = ViewBindings.findChildViewById(rootView, id);
        if (bitlinksParameters == null) {
          break missingId;
        }

        id = R.id.content_container;
        FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
          break missingId;
        }

        // The LinearLayout cast is the only type check on the root, and it throws
        // ClassCastException if the root is of another type.
        return new FragmentBitlinksBinding((LinearLayout) rootView, bitlinksButtonClear,
            bitlinksChips, bitlinksParameters, contentContainer);
      }
      // Reached only through a break, and id is always assigned before any break can happen.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
