/*
 * Declares an empty package-private class with no fields or methods.
 */
package io.intercom.android.sdk.models;

class UserAndConfigResponse$1 {}
