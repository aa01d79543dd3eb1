/**
 * Stand-in for the FancyCoverFlow library (on no reachable registry): a Gallery whose covers fade,
 * lose colour, shrink and turn as they move away from the centre. An effect reaches full strength
 * at the action distance from the centre; Integer.MAX_VALUE takes one cover width for it.
 */
package at.technikum.mti.fancycoverflow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

public class FancyCoverFlow extends Gallery {

    private float unselectedAlpha = 1f;
    private float unselectedSaturation = 1f;
    private float unselectedScale = 1f;
    private float scaleDownGravity = 0.5f;
    private int maxRotation;
    private int actionDistance = Integer.MAX_VALUE;
    private final Camera camera = new Camera();

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    public void setUnselectedAlpha(float unselectedAlpha) {
        this.unselectedAlpha = unselectedAlpha;
    }

    public void setUnselectedSaturation(float unselectedSaturation) {
        this.unselectedSaturation = unselectedSaturation;
    }

    public void setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
    }

    public void setScaleDownGravity(float scaleDownGravity) {
        this.scaleDownGravity = scaleDownGravity;
    }

    public void setMaxRotation(int maxRotation) {
        this.maxRotation = maxRotation;
    }

    public void setActionDistance(int actionDistance) {
        this.actionDistance = actionDistance;
    }

    /** How far the child is from the centre, from -1 (left) to 1 (right), 0 at the centre. */
    private float effectOf(View child) {
        int distance = actionDistance == Integer.MAX_VALUE ? child.getWidth() : actionDistance;
        float offset = (child.getLeft() + child.getWidth() / 2f - getWidth() / 2f) / Math.max(1, distance);
        return Math.max(-1f, Math.min(1f, offset));
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        float effect = effectOf(child);
        float amount = Math.abs(effect);
        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1f - amount * (1f - unselectedAlpha));

        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(-effect * maxRotation);
        camera.getMatrix(matrix);
        camera.restore();
        float pivotX = child.getWidth() / 2f;
        float pivotY = child.getHeight() * scaleDownGravity;
        matrix.preTranslate(-pivotX, -pivotY);
        float scale = 1f - amount * (1f - unselectedScale);
        matrix.postScale(scale, scale);
        matrix.postTranslate(pivotX, pivotY);
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        float saturation = 1f - Math.abs(effectOf(child)) * (1f - unselectedSaturation);
        if (saturation == 1f) {
            return super.drawChild(canvas, child, drawingTime);
        }
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        int saved = canvas.saveLayer(null, paint);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(saved);
        return more;
    }

    public static class LayoutParams extends Gallery.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
