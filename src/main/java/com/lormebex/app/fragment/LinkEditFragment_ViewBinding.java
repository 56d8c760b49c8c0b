/*
 * Connects LinkEditFragment's six view fields to an inflated layout and disconnects them again.
 * The constructor looks up each view by id and expected type and stores it in the fragment,
 * failing with a message that names the field if the view is absent or of another type. unbind
 * sets every field back to null and clears its own target, so a second call throws.
 */
package com.lormebex.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.FontAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public class LinkEditFragment_ViewBinding implements Unbinder {
  private LinkEditFragment target;

  @UiThread
  public LinkEditFragment_ViewBinding(LinkEditFragment target, View source) {
    this.target = target;

    // Lookups run against source, the root view given to ButterKnife.bind.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.link_edit_title_wrapper, "field 'editTitle'", TextInputLayout.class);
    target.editDomain = Utils.findRequiredViewAsType(source, R.id.link_edit_domain_label, "field 'editDomain'", TextView.class);
    target.editHash = Utils.findRequiredViewAsType(source, R.id.link_edit_hash_wrapper, "field 'editHash'", TextInputLayout.class);
    target.hiddenSwitch = Utils.findRequiredViewAsType(source, R.id.link_edit_hidden, "field 'hiddenSwitch'", SwitchCompat.class);
    target.tagsChipLayout = Utils.findRequiredViewAsType(source, R.id.link_edit_tags, "field 'tagsChipLayout'", ChipLayout.class);
    target.addTag = Utils.findRequiredViewAsType(source, R.id.link_edit_add_tag, "field 'addTag'", FontAutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.editDomain = null;
    target.editHash = null;
    target.hiddenSwitch = null;
    target.tagsChipLayout = null;
    target.addTag = null;
  }
}
