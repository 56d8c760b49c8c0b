/*
 * Base response adding no fields of its own.
 */
package com.lormebex.app.model;

public class Launchpad extends Base {

}
