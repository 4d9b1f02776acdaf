/*
 * Stores a screen corner as two layout-verb ints with value equality, so positions built from the
 * same ints compare and hash alike.
 */
package com.obrinex.crosspromovideo.structs;

import java.io.Serializable;

/** A corner of the screen as two RelativeLayout verbs (9 left, 10 top, 11 right, 12 bottom). */
public class Position implements Serializable {

    private int verticalPosition;
    private int horizontalPosition;

    /**
     * Vertical comes first; swapping the arguments still compiles but puts the verbs in the wrong
     * fields.
     */
    public Position(int verticalPosition, int horizontalPosition) {
        this.verticalPosition = verticalPosition;
        this.horizontalPosition = horizontalPosition;
    }

    public int getVerticalPosition() {
        return verticalPosition;
    }

    /**
     * Changing a coordinate changes hashCode, so do not mutate a Position while it is a key in a
     * hash set or map.
     */
    public void setVerticalPosition(int verticalPosition) {
        this.verticalPosition = verticalPosition;
    }

    public int getHorizontalPosition() {
        return horizontalPosition;
    }

    public void setHorizontalPosition(int horizontalPosition) {
        this.horizontalPosition = horizontalPosition;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        return other instanceof Position
                && ((Position) other).verticalPosition == verticalPosition
                && ((Position) other).horizontalPosition == horizontalPosition;
    }

    @Override
    public int hashCode() {
        // Top-right (10, 11) hashes to 31*10+11 = 321; bottom-left (12, 9) to 31*12+9 = 381.
        return 31 * verticalPosition + horizontalPosition;
    }

    @Override
    public String toString() {
        return "Position{" + verticalPosition + ", " + horizontalPosition + '}';
    }
}
