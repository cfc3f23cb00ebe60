/*
 * Robolectric tests for the sudoku screen. open reaches ShuduActivity the way a user would,
 * through a level button on LevelsActivity. tapCell sends a touch to a cell's centre and returns
 * the latest dialog. cells and given read the board and the level's puzzle as 81 ints, where 0
 * marks an empty cell. The tests cover opening each level, entering and undoing values, refresh,
 * the answer button, the solved check and the rules dialog.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.TextView;

import com.eamods.duyou.hez.R;

import java.time.Duration;
import java.util.stream.IntStream;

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
    /**
     * The index in this array is the level index, 0 to 4.
     */
    private static final int[] BUTTONS = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5};
    /**
     * Both fields are set by open and are used by the helpers below.
     */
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
        // Runs the work the click posted, such as starting an activity or showing a dialog, before
        // the test reads its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog tapCell(int index) {
        // Each cell is a ninth of the board's width. With a width of 900, index 11 is column 2,
        // row 1, and the touch lands at (250, 150).
        float size = board.getWidth() / 9f;
        // Only ACTION_UP is sent, without a preceding ACTION_DOWN, which is enough for the board
        // to react.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (index % 9 + .5f) * size, (index / 9 + .5f) * size, 0));
        // This may be a dialog from an earlier tap, since it is only the latest one shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private int[] cells() {
        return IntStream.range(0, 81).map(board::getCell).toArray();
    }

    private static int[] given(int level) {
        // Each character of the puzzle becomes its digit: '7' gives 7, and '0' gives 0 for an
        // empty cell.
        return LevelDataSource.getLevels().get(level).getPuzzle().chars().map(c -> c - '0').toArray();
    }

    @Test
    public void eachButtonOpensItsLevel() throws Exception {
        for (int level = 0; level < 5; level++) {
            open(level);
            assertEquals(LevelDataSource.getLevels().get(level).getLevel(), ((TextView) screen.findViewById(R.id.title)).getText().toString());
            assertArrayEquals(given(level), cells());
        }
    }

    @Test
    public void entriesFillEmptyCellsGivenCellsRefuseAndUndoTakesThemBack() throws Exception {
        open(0);
        // Cell 0 of level 0 is given, so tapping it shows no dialog.
        assertNull(tapCell(0));
        // Item n enters n + 1, so item 3 puts 4 in cell 2.
        shadowOf(tapCell(2)).clickOnItem(3);
        shadowOf(tapCell(5)).clickOnItem(0);
        // Item 9, the tenth, clears the cell back to 0.
        shadowOf(tapCell(5)).clickOnItem(9);
        assertEquals(4, board.getCell(2));
        assertEquals(0, board.getCell(5));
        // The given cell 1 opens no new dialog, so the latest is still the one from cell 5.
        assertSame(ShadowAlertDialog.getLatestAlertDialog(), tapCell(1));
        click(screen.findViewById(R.id.qib_withdraw));
        // One undo reverts the clear and restores the 1.
        assertEquals(1, board.getCell(5));
        // Four undos in all, against three entries, end on the given board.
        for (int i = 0; i < 3; i++) {
            click(screen.findViewById(R.id.qib_withdraw));
        }
        assertArrayEquals(given(0), cells());
    }

    @Test
    public void refreshEmptiesTheBoardAndRestartsTheTimer() throws Exception {
        open(1);
        Chronometer timer = screen.findViewById(R.id.time);
        long started = timer.getBase();
        // Fills cell 0 directly, without a dialog. Cell 0 of level 1 must be empty, since refresh
        // leaves it at 0.
        board.enter(0, 9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(screen.findViewById(R.id.qib_refresh));
        assertEquals(0, board.getCell(0));
        // After 5 s of simulated time, refresh moves the chronometer base forward by at least that
        // much.
        assertTrue(timer.getBase() >= started + 5000);
    }

    @Test
    public void answerFillsASolutionAndStopsTheTimer() throws Exception {
        open(4);
        Chronometer timer = screen.findViewById(R.id.time);
        // mStarted is Chronometer's private running flag.
        assertTrue(ReflectionHelpers.<Boolean>getField(timer, "mStarted"));
        click(screen.findViewById(R.id.qib_answer));
        assertTrue(ShuduView.isSolved(cells()));
        for (int i = 0; i < 81; i++) {
            // A given cell must keep its value in the answer; only empty cells may change.
            assertTrue(given(4)[i] == 0 || given(4)[i] == board.getCell(i));
        }
        assertEquals("恭喜，数独完成！", ShadowToast.getTextOfLatestToast());
        assertFalse(ReflectionHelpers.<Boolean>getField(timer, "mStarted"));
    }

    @Test
    public void onlyAFullBoardWithoutRepeatsIsSolved() throws Exception {
        open(0);
        // solve fills the array in place and returns true when it finds a solution.
        int[] solution = given(0);
        assertTrue(ShuduView.solve(solution));
        // Finds the highest index of an empty cell, so that cell is the last one filled.
        int last = 80;
        while (given(0)[last] != 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            if (given(0)[i] == 0) {
                board.enter(i, solution[i]);
            }
        }
        // solution % 9 + 1 always differs from the solution: 9 gives 1 and 4 gives 5. The board is
        // full but wrong.
        board.enter(last, solution[last] % 9 + 1);
        // No toast at all appears for a full board with a wrong value.
        assertNull(ShadowToast.getTextOfLatestToast());
        board.enter(last, solution[last]);
        assertEquals("恭喜，数独完成！", ShadowToast.getTextOfLatestToast());
        // Copying cell 1 into cell 0 repeats a digit in row 0 while leaving the board full.
        solution[0] = solution[1];
        assertFalse(ShuduView.isSolved(solution));
    }

    @Test
    public void illustrateShowsTheRules() throws Exception {
        open(0);
        click(screen.findViewById(R.id.illustrate));
        // Only the start of the rules message is checked.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("在空格中填入1到9"));
    }
}
