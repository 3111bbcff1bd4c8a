/*
 * Reads a text asset named by documentName, which subclasses override, and shows it in a TextView
 * inside a ScrollView built in code, with no layout file.
 */
package com.lormezo.xiaomi;

import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * Shows the user agreement from assets.
 */
public class UserAgreeActivity extends AppCompatActivity {

  protected String documentName() {
    return "user_agreement.txt";
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView textView = new TextView(this);
    try {
      // If the asset cannot be opened, the error is logged and the screen shows an empty text
      // view.
      textView.setText(PrivacyDialog.getString(getAssets().open(documentName())));
    } catch (IOException e) {
      Log.e("Document", documentName(), e);
    }
    ScrollView scrollView = new ScrollView(this);
    scrollView.addView(textView);
    setContentView(scrollView);
  }
}
