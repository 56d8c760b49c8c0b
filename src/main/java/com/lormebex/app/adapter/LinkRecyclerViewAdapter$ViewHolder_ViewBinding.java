/*
 * Fills the nine view fields of a link row holder by id and clears them again on unbind.
 * ButterKnife.bind finds this class by the holder's class name followed by "_ViewBinding". The
 * fields stay usable until unbind is called.
 */
package com.lormebex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormebex.app.R;

public class LinkRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkRecyclerViewAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row layout or the view has another type. The
   * quoted field name appears in that error, so a layout change fails at holder creation rather
   * than at bind time.
   */
  public LinkRecyclerViewAdapter$ViewHolder_ViewBinding(LinkRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.link_date, "field 'dateTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.link_title, "field 'titleTextView'", TextView.class);
    target.bitlinkTextView = Utils.findRequiredViewAsType(source, R.id.link_bitlink, "field 'bitlinkTextView'", TextView.class);
    target.clicksTextView = Utils.findRequiredViewAsType(source, R.id.link_clicks, "field 'clicksTextView'", TextView.class);
    target.clicksIcon = Utils.findRequiredViewAsType(source, R.id.link_clicks_icon, "field 'clicksIcon'", ImageView.class);
    target.tagsIcon = Utils.findRequiredViewAsType(source, R.id.link_tags_icon, "field 'tagsIcon'", ImageView.class);
    target.lockedIcon = Utils.findRequiredViewAsType(source, R.id.link_locked_icon, "field 'lockedIcon'", ImageView.class);
    target.reportReceivedIcon = Utils.findRequiredViewAsType(source, R.id.link_report_received_icon, "field 'reportReceivedIcon'", ImageView.class);
    target.reportSentIcon = Utils.findRequiredViewAsType(source, R.id.link_report_sent_icon, "field 'reportSentIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LinkRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so this binding no longer holds the
    // holder even while the fields are being cleared.
    this.target = null;

    target.dateTextView = null;
    target.titleTextView = null;
    target.bitlinkTextView = null;
    target.clicksTextView = null;
    target.clicksIcon = null;
    target.tagsIcon = null;
    target.lockedIcon = null;
    target.reportReceivedIcon = null;
    target.reportSentIcon = null;
  }
}
