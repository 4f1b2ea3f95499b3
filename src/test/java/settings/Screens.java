package settings;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.valneza.util.VersionUtls;
import cn.valneza.util.iyuehuPreference;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.host.AppDriver;

/** Steps the settings tests share: the main screen, its side menu, settings, a dialog. */
final class Screens {
  private Screens() { }

  /** Starts the app as on a later run (guide already seen) and waits for the main screen. */
  static AppDriver mainScreen() {
    iyuehuPreference.ensureIntializePreference(RuntimeEnvironment.getApplication());
    iyuehuPreference.save("buzz_version", VersionUtls.getVersionName(RuntimeEnvironment.getApplication()));
    AppDriver app = AppDriver.launch();
    assertTrue(app.runUntil(() -> app.current() != null && find(app.root(), SlidingMenu.class) != null, 8000));
    return app;
  }

  /** Swipes the side menu open and returns its texts. */
  static List<String> sideMenu(AppDriver app) {
    assertTrue(app.runUntil(() -> app.current() != null && find(app.root(), SlidingMenu.class) != null, 8000));
    find(app.root(), SlidingMenu.class).showMenu();
    app.run(300);
    return app.texts();
  }

  /** From the main screen: side menu, its login row, the form filled in and sent; waits for the user in the menu. */
  static void logIn(AppDriver app, String account, String password) {
    sideMenu(app);
    app.tap("立即登录");
    assertTrue(app.waitForText("忘记密码", 3000));
    List<android.widget.EditText> fields = new java.util.ArrayList<>();
    all(app.root(), android.widget.EditText.class, fields);
    app.type(fields.get(0), account);
    app.type(fields.get(1), password);
    app.tap(app.byId(1010));
    assertTrue(app.runUntil(() -> !sideMenu(app).contains("立即登录"), 5000));
  }

  /** The side menu's settings button (bottom bar). */
  static void settings(AppDriver app) {
    sideMenu(app);
    app.tap(app.byId(2006));
    assertTrue(app.waitForText("清理缓存", 3000));
  }

  /** The dialog showing text: taps its button, as a person would. */
  static void dialogTap(AppDriver app, String text, String button) {
    assertTrue(app.runUntil(() -> shownDialog(text) != null, 5000));
    app.tap(textIn(shownDialog(text).getWindow().getDecorView(), button));
  }

  static Dialog shownDialog(String text) {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() && textIn(d.getWindow().getDecorView(), text) != null ? d : null;
  }

  static TextView textIn(View v, String text) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = textIn(((ViewGroup) v).getChildAt(i), text);
        if (t != null) return t;
      }
    return null;
  }

  static <T extends View> void all(View v, Class<T> type, List<T> out) {
    if (v == null || v.getVisibility() != View.VISIBLE) return;
    if (type.isInstance(v)) out.add(type.cast(v));
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
  }

  static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T t = find(((ViewGroup) v).getChildAt(i), type);
        if (t != null) return t;
      }
    return null;
  }
}
