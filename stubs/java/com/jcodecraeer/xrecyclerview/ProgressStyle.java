// Stands in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves: the
// names of the spinner styles the pages pass (they also pass the numbers 22 and 7).
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int BallRotate = 7;
    public static final int BallSpinFadeLoader = 22;
}
