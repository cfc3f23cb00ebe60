/*
 * The 9×9 sudoku board. Given digits are drawn black and can't change; a tap on any other cell
 * offers 1–9 or clearing it. Each entry can be taken back. Once every cell is filled and no row,
 * column or box holds a digit twice, the solved listener runs.
 */
package tai.mengzhu.circle.view.shudu;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

public class ShuduView extends View {
    private static final String[] CHOICES = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "清除"};
    private final int[] given = new int[81];
    private final int[] cells = new int[81];
    /**
     * The entries, newest first: each the cell's index and the digit it held before.
     */
    private final Deque<int[]> entries = new ArrayDeque<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Runnable onSolved;

    public ShuduView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSolvedListener(Runnable onSolved) {
        this.onSolved = onSolved;
    }

    /**
     * Shows a puzzle: 81 digits row by row, 0 for an empty cell.
     */
    public void load(String puzzle) {
        for (int i = 0; i < 81; i++) {
            given[i] = puzzle.charAt(i) - '0';
        }
        clear();
    }

    public int getCell(int index) {
        return cells[index];
    }

    /**
     * Puts a digit, or 0 to clear it, into a cell that was not given.
     */
    public void enter(int index, int digit) {
        entries.push(new int[]{index, cells[index]});
        cells[index] = digit;
        invalidate();
        if (isSolved(cells)) {
            onSolved.run();
        }
    }

    public void undo() {
        if (!entries.isEmpty()) {
            int[] entry = entries.pop();
            cells[entry[0]] = entry[1];
            invalidate();
        }
    }

    public void clear() {
        System.arraycopy(given, 0, cells, 0, 81);
        entries.clear();
        invalidate();
    }

    /**
     * Fills every cell with the solution of the given digits.
     */
    public void showAnswer() {
        int[] answer = given.clone();
        if (solve(answer)) {
            System.arraycopy(answer, 0, cells, 0, 81);
            entries.clear();
            invalidate();
            onSolved.run();
        }
    }

    public static boolean isSolved(int[] board) {
        for (int i = 0; i < 81; i++) {
            if (board[i] == 0 || !fits(board, i, board[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the empty cells of the board by trying each digit that fits; false when none leads to a
     * solution.
     */
    public static boolean solve(int[] board) {
        for (int i = 0; i < 81; i++) {
            if (board[i] == 0) {
                for (int digit = 1; digit <= 9; digit++) {
                    if (fits(board, i, digit)) {
                        board[i] = digit;
                        if (solve(board)) {
                            return true;
                        }
                    }
                }
                board[i] = 0;
                return false;
            }
        }
        return true;
    }

    /**
     * Whether no other cell in the row, column or box of index holds digit.
     */
    private static boolean fits(int[] board, int index, int digit) {
        int row = index / 9;
        int col = index % 9;
        for (int k = 0; k < 9; k++) {
            int inRow = row * 9 + k;
            int inCol = k * 9 + col;
            int inBox = (row / 3 * 3 + k / 3) * 9 + col / 3 * 3 + k % 3;
            if (inRow != index && board[inRow] == digit || inCol != index && board[inCol] == digit
                    || inBox != index && board[inBox] == digit) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getWidth() / 9f;
        paint.setTextSize(size * 0.7f);
        for (int i = 0; i < 81; i++) {
            if (cells[i] != 0) {
                paint.setColor(given[i] != 0 ? Color.BLACK : Color.BLUE);
                canvas.drawText(String.valueOf(cells[i]), (i % 9 + 0.5f) * size, (i / 9 + 0.75f) * size, paint);
            }
        }
        paint.setColor(Color.BLACK);
        for (int k = 0; k <= 9; k++) {
            paint.setStrokeWidth(k % 3 == 0 ? 5 : 1);
            canvas.drawLine(0, k * size, 9 * size, k * size, paint);
            canvas.drawLine(k * size, 0, k * size, 9 * size, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float size = getWidth() / 9f;
            int index = Math.min(8, (int) (event.getY() / size)) * 9 + Math.min(8, (int) (event.getX() / size));
            if (given[index] == 0) {
                new AlertDialog.Builder(getContext()).setTitle("填入数字")
                        .setItems(CHOICES, (dialog, which) -> enter(index, (which + 1) % 10)).show();
            }
        }
        return true;
    }
}
