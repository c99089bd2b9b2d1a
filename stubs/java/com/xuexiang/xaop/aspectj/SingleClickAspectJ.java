// Stands in for XAOP's SingleClickAspectJ (com.xuexiang.xaop): the around advice the app's woven
// @SingleClick methods call. A click proceeds unless it comes within the annotation's interval of
// the last click on the same object that proceeded.
package com.xuexiang.xaop.aspectj;

import android.os.SystemClock;

import com.xuexiang.xaop.annotation.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.Map;
import java.util.WeakHashMap;

public class SingleClickAspectJ {
    private static final SingleClickAspectJ INSTANCE = new SingleClickAspectJ();

    /** Time of the last accepted click, per object whose click method was called. */
    private final Map<Object, Long> lastClicks = new WeakHashMap<>();

    public static SingleClickAspectJ aspectOf() {
        return INSTANCE;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(joinPoint.getTarget());
        if (last != null && now - last < singleClick.value()) {
            return;
        }
        lastClicks.put(joinPoint.getTarget(), now);
        joinPoint.proceed();
    }
}
