package com.lormezo.xiaomi;

/**
 * Shows the privacy policy from assets.
 */
public class PrivacyActivity extends UserAgreeActivity {

  @Override
  protected String documentName() {
    return "privacy_policy.txt";
  }
}
