package com.lormebex.event;

import android.content.Intent;

/**
 * An event which causes anything handling this event to start the activity specified by the
 * enclosed Intent
 */
public class StartActivityEvent implements Event {

  private Intent intent;

  /**
   * Constructor
   *
   * @param intent intent
   */
  public StartActivityEvent(Intent intent) {
    // Stored by reference, so changes made to the intent after posting are seen by handlers.
    this.intent = intent;
  }

  /**
   * Returns intent for starting activity
   *
   * @return intent
   */
  public Intent getIntent() {
    return intent;
  }

}
