/*
 * Robolectric tests for the lottery machine YaoJiangActivity and its editor EditChoujiangActivity,
 * working on rows read and written through LitePal. The tests expect five rows titled 抽奖 at the
 * start, with header 今天吃什么. The first test spins the machine and checks that each of the three
 * reels shows a stored choice and that the toast names them. It then opens the editor from the
 * title, saves new text and spins the machine that reopens. The other tests check that the editor
 * refuses blank input and that LitePal conditions treat their values as bound parameters, not as
 * SQL text.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.eamods.duyou.hez.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.EditChoujiangActivity;
import tai.mengzhu.circle.activty.YaoJiangActivity;
import tai.mengzhu.circle.entity.ChoujiangContent;

@RunWith(RobolectricTestRunner.class)
public class DrawMachineTest {
    /**
     * Casts the view to TextView, so an id that belongs to another kind of view throws
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Spins, checks that each reel settles on one of the choices, and returns the toast. */
    private static String spin(YaoJiangActivity machine, List<String> choices) {
        machine.findViewById(R.id.btn_spin).performClick();
        // Advances the paused main looper by 3 s of simulated time, so the delayed work of the
        // spin runs before the reels are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Reels are joined in the order slot1, slot2, slot3. For example, 牛肉, 猪肉, 鸡肉 gives 牛肉猪肉鸡肉,
        // and the toast must then read 抽奖结果是:牛肉猪肉鸡肉.
        String joined = "";
        for (int slot : new int[]{R.id.slot1, R.id.slot2, R.id.slot3}) {
            assertTrue(choices.contains(text(machine, slot)));
            joined += text(machine, slot);
        }
        // Only the latest toast is compared, so toasts from earlier spins in the same test do not
        // affect this check.
        assertEquals("抽奖结果是:" + joined, ShadowToast.getTextOfLatestToast());
        return joined;
    }

    private static List<ChoujiangContent> rows(String title) {
        return LitePal.where("title = ?", title).find(ChoujiangContent.class);
    }

    @Test
    public void spinsOverTheStoredRowsAndTheEditorReplacesThem() throws Exception {
        YaoJiangActivity machine = Robolectric.buildActivity(YaoJiangActivity.class).setup().get();
        assertEquals("今天吃什么", text(machine, R.id.tv_1));
        // Clicks twice, 1 s apart, then idles 1.5 s. That makes 2.5 s after the first click with
        // no toast, so no result is reported that soon after a click.
        machine.findViewById(R.id.btn_spin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        machine.findViewById(R.id.btn_spin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(ShadowToast.getLatestToast());
        spin(machine, Arrays.asList("牛肉", "猪肉", "羊肉", "鱼肉", "鸡肉"));
        // Tapping the header both finishes the machine and starts the editor, which Screens.next
        // builds from the recorded intent.
        machine.findViewById(R.id.tv_1).performClick();
        assertTrue(machine.isFinishing());
        EditChoujiangActivity editor = Screens.next(machine);
        assertEquals("今天吃什么", text(editor, R.id.et_header));
        // The editor lists the five stored choices one per line, in row order.
        assertEquals("牛肉\n猪肉\n羊肉\n鱼肉\n鸡肉", text(editor, R.id.et_content));
        ((TextView) editor.findViewById(R.id.et_header)).setText("喝什么");
        ((TextView) editor.findViewById(R.id.et_content)).setText("茶\n\n咖啡\n果汁");
        // The new content has an empty second line.
        editor.findViewById(R.id.btn_save).performClick();
        assertTrue(editor.isFinishing());
        // Saving finishes the editor and starts a new machine screen.
        YaoJiangActivity again = Screens.next(editor);
        assertEquals("喝什么", text(again, R.id.tv_1));
        spin(again, Arrays.asList("茶", "咖啡", "果汁"));
        // Exactly three rows remain under 抽奖, not eight and not four. The save replaced the old
        // five rows, and the empty line made no row. The title stays 抽奖 even though the header
        // changed to 喝什么.
        assertEquals(3, rows("抽奖").size());
    }

    @Test
    public void theEditorRefusesAnEmptyHeaderOrNoContent() {
        // The title extra selects which stored rows the editor loads and saves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditChoujiangActivity.class).putExtra("title", "抽奖");
        EditChoujiangActivity editor = Robolectric.buildActivity(EditChoujiangActivity.class, intent).setup().get();
        // Each case is blank only after whitespace is trimmed: a header of one space, then content
        // made of a space, a newline and a space.
        String[][] refused = {{" ", "茶"}, {"喝什么", " \n "}};
        for (String[] edit : refused) {
            ((TextView) editor.findViewById(R.id.et_header)).setText(edit[0]);
            ((TextView) editor.findViewById(R.id.et_content)).setText(edit[1]);
            editor.findViewById(R.id.btn_save).performClick();
            assertEquals("标题和内容都不能为空", ShadowToast.getTextOfLatestToast());
            assertFalse(editor.isFinishing());
            // A refused save leaves the table as it was: five rows, with the first still headed
            // 今天吃什么.
            assertEquals(5, rows("抽奖").size());
            assertEquals("今天吃什么", rows("抽奖").get(0).getHeader());
        }
    }

    @Test
    public void whereFindAndDeleteTakeTheirValuesAsParameters() {
        new ChoujiangContent("it's", "h1", "a").save();
        new ChoujiangContent("it's", "h2", "b").save();
        List<ChoujiangContent> found = LitePal.where("title = ? and content != ?", "it's", "a").find(ChoujiangContent.class);
        assertEquals(1, found.size());
        assertEquals("h2", found.get(0).getHeader());
        // The value is compared as a literal, so this string matches no row. Spliced into the SQL
        // text, it would have matched every row.
        assertTrue(rows("抽奖' or '1' = '1").isEmpty());
        LitePal.deleteAll(ChoujiangContent.class, "title = ?", "it's");
        assertTrue(rows("it's").isEmpty());
        // A where() with no conditions returns every row. Only the five seeded rows are left after
        // the delete.
        assertEquals(5, LitePal.where().find(ChoujiangContent.class).size());
    }
}
