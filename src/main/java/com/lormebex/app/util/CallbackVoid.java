/*
 * An abstract callback with no arguments and no result; subclasses supply the action in run().
 */
package com.lormebex.app.util;

public abstract class CallbackVoid {
  public abstract void run();
}
