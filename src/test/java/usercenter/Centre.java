package usercenter;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import cn.valneza.customviews.TopicList_CircularImage;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import standin.host.AppDriver;

/** Steps the user-centre tests share: the start, signing in, the side menu, a pull on a list. */
final class Centre {
  private Centre() {}

  /** From the start (splash, guide) to the main screen, signed in as phone/password on the login screen. */
  static AppDriver signedIn(String phone, String password) {
    AppDriver app = AppDriver.launch();
    assertTrue(app.waitForText("内容重构", 8000));
    find(app.root(), android.support.v4.view.ViewPager.class).setCurrentItem(3);
    app.run(300);
    app.tap("开始体验");
    menu(app);
    app.tap("立即登录");
    assertTrue(app.waitForText("忘记密码", 5000));
    EditText[] fields = edits(app.root());
    app.type(fields[0], phone);
    app.type(fields[1], password);
    app.tap(app.findText("忘记密码").getRootView().findViewById(1010));
    assertTrue(app.runUntil(() -> find(app.root(), SlidingMenu.class) != null, 8000));
    return app;
  }

  /** Opens the side menu of the main screen. */
  static void menu(AppDriver app) {
    assertTrue(app.runUntil(() -> app.current() != null && find(app.root(), SlidingMenu.class) != null, 8000));
    find(app.root(), SlidingMenu.class).showMenu();
    app.run(300);
  }

  /** Signed in, taps the avatar of the side menu: the own user centre. */
  static AppDriver ownCentre() {
    AppDriver app = signedIn("13800000001", "123456");
    menu(app);
    app.tap(find((View) app.findText("张伟").getParent(), TopicList_CircularImage.class));
    assertTrue(app.waitForText("学习历史(", 8000));
    return app;
  }

  /** A finger pulls the view down (dy > 0) or up (dy < 0) and lets go. */
  static void pull(AppDriver app, View v, float dy) {
    long t = SystemClock.uptimeMillis();
    float x = v.getWidth() / 2f, y = dy > 0 ? v.getHeight() / 4f : v.getHeight() * 3 / 4f;
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
    }
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, y + dy, 0));
    app.run(1500);
  }

  static EditText[] edits(View root) {
    java.util.List<EditText> l = new java.util.ArrayList<>();
    collect(root, EditText.class, l);
    return l.toArray(new EditText[0]);
  }

  static <T extends View> void collect(View v, Class<T> type, java.util.List<T> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (type.isInstance(v)) out.add(type.cast(v));
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
  }

  static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T t = find(((ViewGroup) v).getChildAt(i), type);
        if (t != null) return t;
      }
    }
    return null;
  }
}
