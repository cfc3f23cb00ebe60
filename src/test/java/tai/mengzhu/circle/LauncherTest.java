/*
 * Opens the launcher and taps each of its six entries in turn. For each one it checks the top-bar
 * title of the screen that opens, then presses that screen's back button and expects the screen to
 * finish.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void eachEntryOpensItsScreenWhoseBackFinishesIt() throws Exception {
        // The last entry's screen has no title view, so Screens.title returns "" for it.
        String[] titles = {"数字训练", "记忆游戏", "趣味数独", "来找茬", "抽奖机", ""};
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The entries are the children of the content view's first child. Their order must match
        // the titles array.
        ViewGroup entries = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < titles.length; i++) {
            entries.getChildAt(i).performClick();
            Activity screen = Screens.next(launcher);
            assertEquals(titles[i], Screens.title(screen));
            Screens.back(screen);
            assertTrue(screen.isFinishing());
        }
    }
}
