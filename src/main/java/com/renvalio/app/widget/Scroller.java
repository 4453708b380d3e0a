package com.renvalio.app.widget;

import android.content.Context;
import android.util.FloatMath;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Tracks scroll offsets over time for a scroll or fling animation. It does not
 * move any view itself: call {@link #computeScrollOffset()} and read the
 * current offset to produce the scrolling effect.
 */
public class Scroller {

    private static final int SCROLL_MODE = 0;

    private static final int FLING_MODE = 1;

    private static final int NB_SAMPLES = 100;

    private static final float INFLEXION = 0.35f;

    private static final float START_TENSION = 0.5f;

    // Control points of the fling spline
    private static final float P1 = 0.175f;
    private static final float P2 = 0.35000002f;

    // Sampled fling spline: position and time
    private static final float[] SPLINE_POSITION;
    private static final float[] SPLINE_TIME;

    // Exponential decay for scroller velocity over time.
    private static float decay = (float) (Math.log(0.78) / Math.log(0.9));

    private static float VISCOUS_FLUID_SCALE;
    private static float VISCOUS_FLUID_NORMALIZE;

    private int mode;

    private int startX;

    private int startY;

    private int finalX;

    private int finalY;

    private int minX;

    private int maxX;

    private int minY;

    private int maxY;

    private int currX;

    private int currY;

    private long startTime;

    private int duration;

    private float durationReciprocal;

    private float deltaX;

    private float deltaY;

    private float startVelocity;

    private float currVelocity;

    private int distance;

    private boolean finished;

    private Interpolator interpolator;

    private final float ppi;

    private float flingFriction = ViewConfiguration.getScrollFriction();

    private float deceleration;

    private boolean flywheel;

    private float physicalCoeff;

    static {
        // The arrays hold 101 entries so that index + 1 in computeScrollOffset stays in range for
        // index 99.
        SPLINE_POSITION = new float[NB_SAMPLES + 1];
        SPLINE_TIME = new float[NB_SAMPLES + 1];

        final double epsilon = 1e-05;

        float x_min = 0.0f;
        float y_min = 0.0f;
        // For each alpha = i/100, bisection finds the curve parameter where one curve reaches
        // alpha, within 1e-5, and then the other curve is evaluated there. x_min and y_min are not
        // reset between samples because alpha only grows, so the previous root stays a valid lower
        // bound.
        for (int i = 0; i < NB_SAMPLES; i++) {
            final float alpha = (float) i / NB_SAMPLES;

            float x_max = 1.0f;
            float x, tx, coef;
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < epsilon)
                    break;
                if (tx > alpha)
                    x_max = x;
                else
                    x_min = x;
            }
            SPLINE_POSITION[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;

            float y_max = 1.0f;
            float y, dy;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < epsilon)
                    break;
                if (dy > alpha)
                    y_max = y;
                else
                    y_min = y;
            }
            SPLINE_TIME[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y;
        }
        // Both curves end exactly at 1, so a fling's last sample covers the full distance.
        SPLINE_TIME[NB_SAMPLES] = SPLINE_POSITION[NB_SAMPLES] = 1.0f;

        // This controls the viscous fluid effect (how much of it)
        VISCOUS_FLUID_SCALE = 8.0f;

        // must be set to 1.0 (used in viscousFluid())
        VISCOUS_FLUID_NORMALIZE = 1.0f;
        // NORMALIZE must be 1 during this call so viscousFluid(1) returns the raw value.
        // Afterwards viscousFluid(1) is exactly 1.
        VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);
    }

    /**
     * Create a Scroller with the specified interpolator. If the interpolator is
     * null, the default (viscous) interpolator will be used. "Flywheel" behavior
     * is in effect when flywheel is true.
     */
    public Scroller(Context context, Interpolator interpolator, boolean flywheel) {
        finished = true;
        this.interpolator = interpolator;
        // Pixels per inch. For example, density 2 gives 320.
        ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        deceleration = computeDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;

        // Uses a fixed 0.84 that setFriction never changes; the fling spline uses it together with
        // flingFriction.
        physicalCoeff = computeDeceleration(0.84f);
    }

    /**
     * The amount of friction applied to flings. The default value
     * is {@link ViewConfiguration#getScrollFriction}.
     *
     * @param friction A scalar dimension-less value representing the coefficient of
     *                 friction.
     */
    public final void setFriction(float friction) {
        deceleration = computeDeceleration(friction);
        flingFriction = friction;
    }

    private float computeDeceleration(float friction) {
        // g (m/s^2) in inches, times pixels per inch and friction
        return 386.0878f
                * ppi
                * friction;
    }

    /**
     * Force the finished field to a particular value.
     *
     * @param finished The new finished value.
     */
    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Returns the current Y offset in the scroll.
     *
     * @return The new Y offset as an absolute distance from the origin.
     */
    public final int getCurrY() {
        return currY;
    }

    /**
     * @return The current velocity of a fling; otherwise the original velocity
     * less the deceleration. Result may be negative.
     */
    public float getCurrVelocity() {
        return mode == FLING_MODE ?
                currVelocity : startVelocity - deceleration * timePassed() / 2000.0f;
    }

    /**
     * Returns the time elapsed since the beginning of the scrolling.
     *
     * @return The elapsed time in milliseconds.
     */
    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }

    /**
     * Call this when you want to know the new location.  If it returns true,
     * the animation is not yet finished.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        // With a duration of 0, the else branch runs at once. That call returns true and jumps to
        // the final position; the next call returns false.
        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

        if (timePassed < duration) {
            switch (mode) {
                case SCROLL_MODE:
                    float sc;
                    // This is the elapsed fraction of the duration, in [0, 1).
                    float x = timePassed * durationReciprocal;

                    if (interpolator == null)
                        sc = viscousFluid(x);
                    else
                        sc = interpolator.getInterpolation(x);

                    currX = startX + Math.round(sc * deltaX);
                    currY = startY + Math.round(sc * deltaY);
                    break;
                case FLING_MODE:
                    final float t = (float) timePassed / duration;
                    // For example, t = 0.257 gives index 25, and distance is interpolated linearly
                    // between samples 25 and 26. velocityCoef is that segment's slope.
                    final int index = (int) (NB_SAMPLES * t);
                    float distanceCoef = 1.f;
                    float velocityCoef = 0.f;
                    if (index < NB_SAMPLES) {
                        final float t_inf = (float) index / NB_SAMPLES;
                        final float t_sup = (float) (index + 1) / NB_SAMPLES;
                        final float d_inf = SPLINE_POSITION[index];
                        final float d_sup = SPLINE_POSITION[index + 1];
                        velocityCoef = (d_sup - d_inf) / (t_sup - t_inf);
                        distanceCoef = d_inf + (t - t_inf) * velocityCoef;
                    }

                    // Converts the slope to pixels per second; duration is in milliseconds.
                    currVelocity = velocityCoef * distance / duration * 1000.0f;
                    currX = startX + Math.round((finalX - startX) * distanceCoef);
                    // Pin to minX <= currX <= maxX
                    currX = Math.min(currX, maxX);
                    currX = Math.max(currX, minX);
                    currY = startY + Math.round((finalY - startY) * distanceCoef);
                    // Pin to minY <= currY <= maxY
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, minY);
                    // Clamping to the bounds can reach the final position early, which ends the
                    // fling before its duration.
                    if (currX == finalX && currY == finalY) {
                        finished = true;
                    }
                    break;
            }
        }
        else {
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        return true;
    }

    /**
     * Start scrolling based on a fling gesture. The distance travelled will
     * depend on the initial velocity of the fling.
     *
     * @param startX   Starting point of the scroll (X)
     * @param startY   Starting point of the scroll (Y)
     * @param velocityX Initial velocity of the fling (X) measured in pixels per
     *                 second.
     * @param velocityY Initial velocity of the fling (Y) measured in pixels per
     *                 second
     * @param minX     Minimum X value. The scroller will not scroll past this
     *                 point.
     * @param maxX     Maximum X value. The scroller will not scroll past this
     *                 point.
     * @param minY     Minimum Y value. The scroller will not scroll past this
     *                 point.
     * @param maxY     Maximum Y value. The scroller will not scroll past this
     *                 point.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            // Flywheel: the current speed is projected onto the old direction and added only if
            // both axis signs match the new fling. If either sign differs, the new velocity is
            // used as is.
            float oldVel = getCurrVelocity();

            float dx = (float) (finalX - this.startX);
            float dy = (float) (finalY - this.startY);
            float hyp = FloatMath.sqrt(dx * dx + dy * dy);

            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = FLING_MODE;
        finished = false;

        // The magnitude is never negative. At 0, the log in splineDeceleration is -infinity, so
        // duration and distance both come out 0.
        float velocity = FloatMath.sqrt(velocityX * velocityX + velocityY * velocityY);

        startVelocity = velocity;
        duration = splineFlingDuration(velocity);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;

        // These are direction cosines. 1.0 avoids 0/0 when velocity is 0; totalDistance is 0 then
        // anyway.
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        double totalDistance = splineFlingDistance(velocity);
        distance = (int) (totalDistance * Math.signum(velocity));

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        // The end point is clamped to the bounds, and computeScrollOffset clamps each frame the
        // same way.
        finalX = startX + (int) Math.round(totalDistance * coeffX);
        // Pin to minX <= finalX <= maxX
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = startY + (int) Math.round(totalDistance * coeffY);
        // Pin to minY <= finalY <= maxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    private double splineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (flingFriction * physicalCoeff));
    }

    private int splineFlingDuration(float velocity) {
        final double l = splineDeceleration(velocity);
        final double decelMinusOne = decay - 1.0;
        // decay is about ln(0.78)/ln(0.9) ≈ 2.358, so the divisor is about 1.358. Duration is in
        // milliseconds.
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    private double splineFlingDistance(float velocity) {
        final double l = splineDeceleration(velocity);
        final double decelMinusOne = decay - 1.0;
        return flingFriction * physicalCoeff * Math.exp(decay / decelMinusOne * l);
    }

    /**
     * Rises as x - (1 - e^-x) up to scaled x = 1, then as 1 - e^(1-x) rescaled from 1/e. Both
     * branches give 1/e at the join, so the curve is continuous.
     */
    static float viscousFluid(float x) {
        float tx = x * VISCOUS_FLUID_SCALE;

        if (tx < 1.0f) {
            tx -= 1.0f - (float) Math.exp(-tx);
        } else {
            // 1/e == exp(-1)
            float start = 0.36787945f;
            tx = 1.0f - (float) Math.exp(1.0f - tx);
            tx = start + tx * (1.0f - start);
        }

        return tx * VISCOUS_FLUID_NORMALIZE;
    }
}
