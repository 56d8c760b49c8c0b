/*
 * Click listener that passes each click delivered by its debouncing base class to the target
 * activity's twitterLogin method.
 */
package com.lormebex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final /* synthetic */ LoginActivity$$ViewBinder this$0;

  final /* synthetic */ LoginActivity val$target;

  LoginActivity$$ViewBinder$1(LoginActivity$$ViewBinder binder, LoginActivity target) {
    this.this$0 = binder;
    this.val$target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is ignored, and only the captured target is used.
    val$target.twitterLogin();
  }
}
