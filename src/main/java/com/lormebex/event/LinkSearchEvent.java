package com.lormebex.event;

/**
 * An event that carries a link search string
 */
public class LinkSearchEvent implements Event {

  private String search;

  /**
   * Constructor
   *
   * @param search search string
   */
  public LinkSearchEvent(String search) {
    // May be empty or null; BitlinksFragment treats both as no search.
    this.search = search;
  }

  /**
   * Returns the search string
   * @return search string
   */
  public String getSearch() {
    return search;
  }

}
