package com.lormebex.event;

import java.util.Set;

/**
 * An event that is emitted when this filter panel state changes, carrying its data with it
 */
public class LinkFilterEvent implements Event {

  private boolean custom;
  private boolean hidden;
  /**
   * Held by reference, so later changes to the caller's set show through getTags. BitlinksFragment
   * copies it with addAll, so a null set would throw there.
   */
  private Set<String> tags;

  /**
   * Constructor
   *
   * @param hidden show hidden
   * @param custom show custom
   * @param tags   set of tags
   */
  public LinkFilterEvent(boolean hidden, boolean custom, Set<String> tags) {
    this.hidden = hidden;
    this.custom = custom;
    this.tags = tags;
  }

  /**
   * Returns the show hidden state of the drawer
   *
   * @return true if to show hidden
   */
  public boolean isHidden() {
    return hidden;
  }

  /**
   * Returns the show custom state of the drawer
   *
   * @return true if to show custom
   */
  public boolean isCustom() {
    return custom;
  }

  /**
   * Returns the tags state of the drawer
   * @return set of tags
   */
  public Set<String> getTags() {
    return tags;
  }

}
