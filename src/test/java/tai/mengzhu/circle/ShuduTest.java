package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.TextView;

import com.eamods.duyou.hez.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import tai.mengzhu.circle.activty.LevelsActivity;
import tai.mengzhu.circle.activty.ShuduActivity;
import tai.mengzhu.circle.util.LevelDataSource;
import tai.mengzhu.circle.view.shudu.ShuduView;

@RunWith(RobolectricTestRunner.class)
public class ShuduTest {
    private static final int[] BUTTONS = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5};
    private ShuduActivity screen;
    private ShuduView board;

    private void open(int level) throws Exception {
        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
        click(levels.findViewById(BUTTONS[level]));
        screen = Screens.next(levels);
        board = screen.findViewById(R.id.shudu);
    }

    private static void click(android.view.View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog tapCell(int index) {
        float size = board.getWidth() / 9f;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (index % 9 + .5f) * size, (index / 9 + .5f) * size, 0));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private int[] cells() {
        int[] cells = new int[81];
        for (int i = 0; i < 81; i++) {
            cells[i] = board.getCell(i);
        }
        return cells;
    }

    private static int[] digits(String puzzle) {
        return puzzle.chars().map(c -> c - '0').toArray();
    }

    @Test
    public void eachButtonOpensItsLevel() throws Exception {
        for (int level = 0; level < 5; level++) {
            open(level);
            assertEquals(LevelDataSource.getLevels().get(level).getLevel(), ((TextView) screen.findViewById(R.id.title)).getText().toString());
            assertArrayEquals(digits(LevelDataSource.getLevels().get(level).getPuzzle()), cells());
            assertEquals("趣味数独", Screens.title(screen));
        }
    }

    @Test
    public void entriesFillEmptyCellsGivenCellsRefuseAndUndoTakesThemBack() throws Exception {
        open(0);
        assertNull(tapCell(0));
        shadowOf((android.app.AlertDialog) tapCell(2)).clickOnItem(3);
        shadowOf((android.app.AlertDialog) tapCell(5)).clickOnItem(0);
        shadowOf((android.app.AlertDialog) tapCell(5)).clickOnItem(9);
        assertEquals(4, board.getCell(2));
        assertEquals(0, board.getCell(5));
        Dialog last = ShadowAlertDialog.getLatestAlertDialog();
        assertSame(last, tapCell(1));
        assertEquals(5, board.getCell(1));
        click(screen.findViewById(R.id.qib_withdraw));
        assertEquals(1, board.getCell(5));
        click(screen.findViewById(R.id.qib_withdraw));
        click(screen.findViewById(R.id.qib_withdraw));
        click(screen.findViewById(R.id.qib_withdraw));
        assertArrayEquals(digits(LevelDataSource.getLevels().get(0).getPuzzle()), cells());
    }

    @Test
    public void refreshEmptiesTheBoardAndRestartsTheTimer() throws Exception {
        open(1);
        Chronometer timer = screen.findViewById(R.id.time);
        long started = timer.getBase();
        board.enter(0, 9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(screen.findViewById(R.id.qib_refresh));
        assertEquals(0, board.getCell(0));
        assertTrue(timer.getBase() >= started + 5000);
    }

    @Test
    public void answerFillsASolutionAndStopsTheTimer() throws Exception {
        open(4);
        Chronometer timer = screen.findViewById(R.id.time);
        assertTrue(ReflectionHelpers.<Boolean>getField(timer, "mStarted"));
        click(screen.findViewById(R.id.qib_answer));
        assertTrue(ShuduView.isSolved(cells()));
        int[] given = digits(LevelDataSource.getLevels().get(4).getPuzzle());
        for (int i = 0; i < 81; i++) {
            assertTrue(given[i] == 0 || given[i] == board.getCell(i));
        }
        assertEquals("恭喜，数独完成！", ShadowToast.getTextOfLatestToast());
        assertFalse(ReflectionHelpers.<Boolean>getField(timer, "mStarted"));
    }

    @Test
    public void onlyAFullBoardWithoutRepeatsIsSolved() throws Exception {
        open(0);
        int[] solution = digits(LevelDataSource.getLevels().get(0).getPuzzle());
        assertTrue(ShuduView.solve(solution));
        int[] given = cells();
        int last = 80;
        while (given[last] != 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            if (given[i] == 0) {
                board.enter(i, solution[i]);
            }
        }
        board.enter(last, solution[last] % 9 + 1);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(ShuduView.isSolved(cells()));
        board.enter(last, solution[last]);
        assertEquals("恭喜，数独完成！", ShadowToast.getTextOfLatestToast());
        int[] repeated = solution.clone();
        repeated[0] = repeated[1];
        assertFalse(ShuduView.isSolved(repeated));
    }

    @Test
    public void illustrateShowsTheRules() throws Exception {
        open(0);
        click(screen.findViewById(R.id.illustrate));
        CharSequence rules = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
        assertTrue(rules.toString().startsWith("在空格中填入1到9"));
    }
}
