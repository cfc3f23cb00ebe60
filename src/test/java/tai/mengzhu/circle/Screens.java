/*
 * Robolectric helpers shared by the tests. next turns the intent that an activity recorded into a
 * set-up activity of the class named in it. find searches a view tree depth-first. title and back
 * use find to locate the QMUI top bar, then read its title or click its first image button.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;

/** Opens screens as Android would and finds their views, for the tests. */
final class Screens {
    private Screens() {
    }

    /** Builds and shows the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // Gives null when nothing was started, and the next line then throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The cast is unchecked, so a caller whose T differs from the started class gets
        // ClassCastException where the result is assigned.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Checks the root first, then each child in index order, depth-first. It returns the first
     * match, or null when nothing in the tree matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String title(Activity screen) {
        // Expects a top bar in the window, otherwise this throws NullPointerException. A bar with
        // no title view reads as "".
        QMUIQQFaceView title = find(screen.getWindow().getDecorView(), QMUITopBarLayout.class).getTitleView();
        return title == null ? "" : title.getText().toString();
    }

    static void back(Activity screen) {
        // Back is the first QMUIAlphaImageButton found in the top bar in child order.
        find(find(screen.getWindow().getDecorView(), QMUITopBarLayout.class), QMUIAlphaImageButton.class).performClick();
    }
}
