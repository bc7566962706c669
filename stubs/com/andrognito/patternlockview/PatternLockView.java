// Stand-in for com.andrognito.patternlockview:patternlockview (PatternLockView, PatternLockView.Dot),
// a library not served by any registry: a working 3x3 pattern view with only the members the app
// uses. Touches across the dots build the pattern handed to the PatternLockViewListeners.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    /** Modes of setViewMode: the colour the drawn pattern is shown in. */
    public static final class PatternViewMode {
        public static final int CORRECT = 0;
        public static final int AUTO_DRAW = 1;
        public static final int WRONG = 2;

        private PatternViewMode() {
        }
    }

    /**
     * The grid is fixed at three by three in this stub, whereas the library takes the dot count
     * from its dotCount attribute.
     */
    private static final int DOT_COUNT = 3;
    /**
     * These colours are fixed here, while the library reads them from its normalStateColor,
     * correctStateColor and wrongStateColor attributes.
     */
    private static final int COLOR_NORMAL = Color.WHITE;
    private static final int COLOR_CORRECT = Color.WHITE;
    private static final int COLOR_WRONG = Color.parseColor("#F44336");

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[DOT_COUNT][DOT_COUNT];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    private int viewMode = PatternViewMode.CORRECT;
    private boolean inStealthMode = false;
    private boolean patternInProgress = false;
    private float touchX = -1f;
    private float touchY = -1f;

    public PatternLockView(Context context) {
        this(context, null);
    }

    /**
     * In this stub, attrs only go to View; the library also reads its own styling attributes from
     * them.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dotPaint.setStyle(Paint.Style.FILL);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        // The path width is fixed at 3 dp here, whereas the library uses its pathWidth attribute.
        pathPaint.setStrokeWidth(3 * density);
        setClickable(true);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    /** Dots drawn so far, in order. */
    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    /** Shows the drawn pattern as correct, auto-drawn or wrong (in red). */
    public void setViewMode(int patternViewMode) {
        viewMode = patternViewMode;
        invalidate();
    }

    /** In stealth mode the drawing leaves no visible trace. */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public boolean isInStealthMode() {
        return inStealthMode;
    }

    /** Removes the drawn pattern and tells the listeners. */
    public void clearPattern() {
        resetPattern();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
        }
    }

    private void resetPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        viewMode = PatternViewMode.CORRECT;
        patternInProgress = false;
        invalidate();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the smaller of the offered sizes.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) size = width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) size = height;
        setMeasuredDimension(size, size);
    }

    /** The dot under (x, y), or null. */
    private Dot dotAt(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return Dot.of(row, column);
                }
            }
        }
        return null;
    }

    /** Adds the dot under (x, y), with a skipped dot in between first; true if a dot was added. */
    private boolean detectAndAddHit(float x, float y) {
        Dot hit = dotAt(x, y);
        if (hit == null || selected[hit.row][hit.column]) return false;
        if (!pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            int dRow = hit.row - last.row;
            int dColumn = hit.column - last.column;
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                int midRow = last.row + (Math.abs(dRow) == 2 ? dRow / 2 : 0);
                int midColumn = last.column + (Math.abs(dColumn) == 2 ? dColumn / 2 : 0);
                if (!selected[midRow][midColumn]) addDot(Dot.of(midRow, midColumn));
            }
        }
        addDot(hit);
        return true;
    }

    private void addDot(Dot dot) {
        selected[dot.row][dot.column] = true;
        pattern.add(dot);
        List<Dot> progress = getPattern();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(progress);
        }
    }

    private void notifyStarted() {
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onStarted();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetPattern();
                touchX = event.getX();
                touchY = event.getY();
                if (dotAt(touchX, touchY) != null) {
                    patternInProgress = true;
                    notifyStarted();
                    detectAndAddHit(touchX, touchY);
                } else {
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onCleared();
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i <= event.getHistorySize(); i++) {
                    float x = i < event.getHistorySize() ? event.getHistoricalX(i) : event.getX();
                    float y = i < event.getHistorySize() ? event.getHistoricalY(i) : event.getY();
                    if (!patternInProgress && dotAt(x, y) != null) {
                        patternInProgress = true;
                        notifyStarted();
                    }
                    if (patternInProgress) detectAndAddHit(x, y);
                }
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (patternInProgress && !pattern.isEmpty()) {
                    patternInProgress = false;
                    List<Dot> complete = getPattern();
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onComplete(complete);
                    }
                }
                patternInProgress = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean showPattern = !inStealthMode || viewMode == PatternViewMode.WRONG;
        int patternColor = viewMode == PatternViewMode.WRONG ? COLOR_WRONG : COLOR_CORRECT;

        if (showPattern && !pattern.isEmpty()) {
            path.rewind();
            Dot first = pattern.get(0);
            path.moveTo(centerX(first.column), centerY(first.row));
            for (int i = 1; i < pattern.size(); i++) {
                Dot dot = pattern.get(i);
                path.lineTo(centerX(dot.column), centerY(dot.row));
            }
            if (patternInProgress) path.lineTo(touchX, touchY);
            pathPaint.setColor(patternColor);
            pathPaint.setAlpha(200);
            canvas.drawPath(path, pathPaint);
        }

        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                boolean isSelected = showPattern && selected[row][column];
                dotPaint.setColor(isSelected ? patternColor : COLOR_NORMAL);
                // Dot sizes are fixed here and change with no animation, while the library takes
                // them from its dot size attributes and animates a newly selected dot.
                float radius = (isSelected ? 12 : 6) * density;
                canvas.drawCircle(centerX(column), centerY(row), radius, dotPaint);
            }
        }
    }

    /** One dot of the grid, by row and column (0 to 2). */
    public static class Dot {
        private static final Dot[][] DOTS = new Dot[DOT_COUNT][DOT_COUNT];

        static {
            for (int row = 0; row < DOT_COUNT; row++) {
                for (int column = 0; column < DOT_COUNT; column++) {
                    DOTS[row][column] = new Dot(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static synchronized Dot of(int row, int column) {
            if (row < 0 || row >= DOT_COUNT || column < 0 || column >= DOT_COUNT) {
                throw new IllegalArgumentException("row and column must be in 0.." + (DOT_COUNT - 1));
            }
            return DOTS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }
}
