/*
 * Robolectric tests of the number drill and memory game, driven from the launcher through the
 * level list to the 5×5 level. open5x5 checks each step on the way: a two-column list of four
 * levels, the third named "5×5", then a level opened with pos 2, the right title and 25 tiles.
 * Since the tiles are shuffled, place finds a number's adapter position before tap clicks it or
 * shown reads its text. tap returns the latest toast, which is how the tests see the wrong-order
 * and level-cleared messages.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eamods.duyou.hez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.DigitalActivity;
import tai.mengzhu.circle.activty.JylistActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.SubModel;

@RunWith(RobolectricTestRunner.class)
public class DigitalTest {
    private RecyclerView grid;

    /** Opens the launcher's entry for the type, then its level "5×5" through the ad. */
    private DigitalActivity open5x5(int type) throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        JylistActivity.Companion.start(launcher, type);
        JylistActivity list = Screens.next(launcher);
        RecyclerView levels = list.findViewById(R.id.listrv);
        // The level list is checked before use, so a changed list fails here rather than as a
        // wrong tap later.
        assertEquals(2, ((GridLayoutManager) levels.getLayoutManager()).getSpanCount());
        assertEquals(4, levels.getAdapter().getItemCount());
        TextView third = levels.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv1);
        assertEquals("5×5", third.getText().toString());
        third.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalActivity level = Screens.next(list);
        // Position 2 is pos 2, a side of 2 + 3 = 5 and 5 × 5 = 25 tiles.
        assertEquals(2, level.getIntent().getIntExtra("pos", -1));
        assertEquals(type == 2 ? "记忆游戏" : "数字训练", Screens.title(level));
        grid = level.findViewById(R.id.listrv);
        assertEquals(25, grid.getAdapter().getItemCount());
        return level;
    }

    private int place(int number) {
        // No bound is needed: the tiles hold each number from 1 to 25, so the loop always returns
        // for those numbers.
        for (int i = 0; ; i++) {
            if (tile(i).getCheckPos() == number) {
                return i;
            }
        }
    }

    private SubModel tile(int place) {
        return ((tai.mengzhu.circle.adapter.DigitalAdapter) grid.getAdapter()).getItem(place);
    }

    private String tap(int number) {
        grid.findViewHolderForAdapterPosition(place(number)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A right tap that shows no toast returns the previous one, so only taps expected to toast
        // are asserted.
        return ShadowToast.getTextOfLatestToast();
    }

    private String shown(int number) {
        return ((TextView) grid.findViewHolderForAdapterPosition(place(number)).itemView.findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void numbersAreTappedInAscendingOrder() throws Exception {
        open5x5(1);
        tap(1);
        assertEquals(1, tile(place(1)).getIsRight());
        // After 1 the next right number is 2, so 3 is refused and stays unmarked.
        assertEquals("点错了，请按从小到大的顺序点击", tap(3));
        assertEquals(0, tile(place(3)).getIsRight());
        for (int n = 2; n < 25; n++) {
            tap(n);
        }
        // In type 1 numbers never hide, so a tapped tile still shows its number.
        assertEquals("3", shown(3));
        // Tapping 25 makes next++ == 25 hold, which shows the level-cleared toast.
        assertEquals("恭喜过关！", tap(25));
        assertEquals(1, tile(place(25)).getIsRight());
    }

    @Test
    public void memoryGameHidesTheOtherNumbersAfterTheFirstTap() throws Exception {
        open5x5(2);
        // Nothing hides before the first right tap.
        assertEquals("7", shown(7));
        tap(1);
        tap(2);
        assertEquals("1", shown(1));
        assertEquals("2", shown(2));
        // Tapping 1 hid every tile, and each right tap showed its own number again, so 1 and 2
        // show and 7 is empty.
        assertEquals("", shown(7));
        assertEquals("点错了，请按从小到大的顺序点击", tap(7));
        // A wrong tap changes nothing, so 7 stays hidden.
        assertEquals("", shown(7));
    }
}
