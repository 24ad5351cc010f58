package com.fenvotor.android.myuhaul.domain.profile;

public final class R {
  private R() {
  }
}
