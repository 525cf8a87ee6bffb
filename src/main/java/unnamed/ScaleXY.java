/*
 * Mutable pair of x and y scale factors that defaults to 1 on both axes, meaning no scaling.
 */
package unnamed;

public class ScaleXY {

    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * This overloads rather than overrides Object.equals and compares exactly, so 1.0000001f does
     * not match 1f.
     */
    public boolean equals(float x, float y) {
        return this.scaleX == x && this.scaleY == y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void set(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        // Prints the two factors joined by x, for example 2.0x0.5.
        return getScaleX() + "x" + getScaleY();
    }
}
