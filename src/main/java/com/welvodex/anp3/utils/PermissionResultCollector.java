/*
 * Sorts each denied permission into one of two caller-supplied lists, taking a permission name and
 * its Boolean grant result; granted permissions are ignored.
 */
package com.welvodex.anp3.utils;

import android.os.Build;

import base.BaseActivity;


import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class PermissionResultCollector implements BiConsumer {
  public final BaseActivity activity;
  public final List deniedPermissions;
  public final List rationalePermissions;

  public PermissionResultCollector(BaseActivity activity, ArrayList deniedPermissions, ArrayList rationalePermissions) {
    this.activity = activity;
    this.deniedPermissions = deniedPermissions;
    this.rationalePermissions = rationalePermissions;
  }

  @Override
  public final void accept(Object key, Object granted) {
    String permission = (String)key;
    // A null grant result throws NullPointerException on unboxing.
    if (!(Boolean)granted) {
      int sdkInt = Build.VERSION.SDK_INT;
      List target = this.rationalePermissions;
      // Before API 23, every denied permission goes to rationalePermissions; from 23 on, only
      // those for which the activity should show a rationale go there, and the rest go to
      // deniedPermissions.
      if (sdkInt >= 23) {
        if (!this.activity.shouldShowRequestPermissionRationale(permission)) {
          this.deniedPermissions.add(permission);
        } else {
          target.add(permission);
        }
      } else {
        target.add(permission);
      }
    }

  }

  public final BiConsumer andThen(BiConsumer consumer) {
    return BiConsumer.super.andThen(consumer);
  }
}
