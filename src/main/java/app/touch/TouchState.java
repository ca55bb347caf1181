/*
 * Mutable record of a gesture's start and last points and its velocities.
 */
package app.touch;

import geometry.Point;

public final class TouchState implements GestureState
{

    public Point lastPoint;
    public Point startPoint;
    public float velocityY;
    public float velocityX;
}
