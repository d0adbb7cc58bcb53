/*
 * The direction codes index three parallel tables. pasx and pasy give the step on each axis, with
 * y growing downward, and angles gives the heading in degrees. A diagonal step moves 0.6 on each
 * axis, about 0.85 in total.
 */
package ixdelor;

public class Directions {
	public static final int D_NODIR = 0;
	public static final int DN = 1;
	public static final int DS = 2;
	public static final int DO = 3;
	public static final int DE = 4;
	public static final int DNE = 5;
	public static final int DNO = 6;
	public static final int DSE = 7;
	public static final int DSO = 8;
	public static final float[] pasx = { 0, 0, 0, -1, 1, .6f, -.6f, .6f, -.6f };
	public static final float[] pasy = { 0, -1, 1, 0, 0, -.6f, -.6f, .6f, .6f };
	public static final int[] angles = { 0, 90, 270, 180, 0, 45, 135, 315, 225 };
}
