/*
 * Shows a privacy consent dialog over this Activity and records the user's choice through SPUtils
 * under Constant.SP_PRIVACY_KEY. onCreate first builds and shows the dialog, which fills the
 * widget fields. It then turns two ranges of the short description into clickable spans that open
 * the user agreement and privacy policy screens. Agreeing stores true and finishes the Activity;
 * disagreeing stores false and kills the process. initAssets and getString read an asset file into
 * one string.
 */
package com.lormezo.xiaomi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chot.xxgxcz.mi.R;
import com.lormezo.utils.SPUtils;
import com.lormezo.widget.MyClickSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class PrivacyDialog extends AppCompatActivity implements View.OnClickListener {

  private TextView mTextView;
  private Button mBtnAgree;
  private TextView mTvDisAgree;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This call must come first because it assigns mTextView, which is used below. contentDes is
    // already set, since field initializers run before onCreate.
    showPrivacyDialog();
    SpannableString spannableString = new SpannableString(contentDes);
    //设置用户协议与隐私政策的点击事件
    MyClickSpan userAgreementSpan = new MyClickSpan(this, Color.parseColor("#4a90d6"), false) {
      @Override
      public void onClick(@NonNull View widget) {
        super.onClick(widget);
        Intent intent = new Intent(PrivacyDialog.this, UserAgreeActivity.class);
        startActivity(intent);
      }
    };
    // The offsets index into Constant.privacy_small_description. The range 28 to 34 covers the six
    // characters 28 through 33 and must match where the agreement link text sits in that string,
    // or the wrong text becomes clickable. The privacy span below covers characters 35 through 40
    // in the same way.
    spannableString.setSpan(userAgreementSpan, 28, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    MyClickSpan privacyPolicySpan = new MyClickSpan(this, Color.parseColor("#4a90d6"), false) {
      @Override
      public void onClick(@NonNull View widget) {
        super.onClick(widget);
        Intent intent = new Intent(PrivacyDialog.this, PrivacyActivity.class);
        startActivity(intent);

      }
    };
    spannableString.setSpan(privacyPolicySpan, 35, 41, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    mTextView.setText(spannableString);
    mTextView.setHintTextColor(Color.TRANSPARENT);
    //设置movementMethod，使TextView中的span可以响应点击事件。
    mTextView.setMovementMethod(LinkMovementMethod.getInstance());

  }
  private String contentDes = Constant.privacy_small_description;

  private Dialog dialog;

  public void showPrivacyDialog() {
//加载布局
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
//初始化控件
    TextView tv_title = view.findViewById(com.xiaomi.R.id.tv_title);
    tv_title.setText("用户隐私政策");
    TextView tv_content = view.findViewById(R.id.tv_content);
    mTextView = view.findViewById(R.id.tv_button);
    mBtnAgree = view.findViewById(R.id.btn_agree);
    mTvDisAgree = view.findViewById(R.id.tv_disagree);
//初始化点击事件
    mBtnAgree.setOnClickListener(this);
    mTvDisAgree.setOnClickListener(this);
//初始化控件数据
    tv_content.setText(Constant.privacy_big_description1 + getResources().getString(com.umeng.umzid.R.string.app_name) + Constant.privacy_big_description2);

    // The dialog is kept in a field so that onClick can dismiss it when the user agrees.
    dialog = new AlertDialog.Builder(this)
      .setView(view)
      .show();
//dialog的宽高要在show之后才生效，宽度为android.view.ViewGroup.LayoutParams.MATCH_PARENT会充满屏幕；wrap_content是自动适配大小。
    DisplayMetrics display = new DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(display);
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    // The integer math multiplies before dividing. On a 1080 by 2340 screen it gives a width of
    // 1080*4/5 = 864 and a height of 2340*1/2 = 1170 pixels.
    layoutParams.width = display.widthPixels * 4 / 5;
    layoutParams.height = display.heightPixels * 1 / 2;
    dialog.getWindow().setAttributes(layoutParams);
//设置window背景，默认的背景会有Padding值，不能全屏。当然主题中指定背景也可。
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
  }

  public String initAssets(String fileName) {
    // Stays null if the asset cannot be opened or read, so callers must handle null.
    String result = null;
    try {
//获取assets资源管理器
      AssetManager assetManager = getAssets();
//通过管理器打开文件并读取
      InputStream is = assetManager.open(fileName);
      // getString closes the stream it is given when reading succeeds.
      result = getString(is);
    } catch (IOException e) {
      e.printStackTrace();

    }
    return result;
  }

  /**
   * 将输入流按行读取为字符串，读完后关闭它
   */
  public static String getString(InputStream is) {
    InputStreamReader isr = null;
    try {
      isr = new InputStreamReader(is, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    BufferedReader br = new BufferedReader(isr);
    StringBuffer sb = new StringBuffer("");
    String line;
    try {
      while ((line = br.readLine()) != null) {
        // readLine strips each line ending, so every line gets a single newline back. The result
        // ends with a newline whenever the input has at least one line, and empty input gives an
        // empty string.
        sb.append(line);
//添加换行符
        sb.append("\n");
      }
      // The close call sits inside the try, so the reader stays open if readLine throws.
      br.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return sb.toString();

  }

  /**
   * 点击事件
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_agree:
        Log.e("TAG", "onClick: 同意");
        // The dialog is dismissed before finish so that its window closes together with the
        // Activity.
        dialog.dismiss();
        SPUtils mSpUtils = new SPUtils(this);
        // Consent is stored as true before the Activity closes.
        mSpUtils.putBoolean(Constant.SP_PRIVACY_KEY, true);
        finish();
        break;
      case R.id.tv_disagree:
        Log.e("TAG", "onClick: 不同意");
        SPUtils spUtils = new SPUtils(this);
        spUtils.putBoolean(Constant.SP_PRIVACY_KEY, false);
        // False is stored first, then the app's own process is killed, which ends the app at once
        // without finishing any Activity.
        android.os.Process.killProcess(android.os.Process.myPid());
        break;
    }

  }
}
