package com.lormebex.event;

/**
 * An event that carries a link to shorten. This link has not been validated
 */
public class LinkShortenEvent implements Event {

  private String link;

  /**
   * Constructor
   *
   * @param link link to shorten
   */
  public LinkShortenEvent(String link) {
    // Stored as given; any validation of the link is left to the handler.
    this.link = link;
  }

  /**
   * Returns the link
   * @return link string
   */
  public String getLink() {
    return link;
  }

}
