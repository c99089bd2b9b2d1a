/*
 * Title-bar text action that shares the current poster, with each click routed through
 * SingleClickAspectJ. performAction builds a JoinPoint from the static part set up when the class
 * loads and wraps itself, the view and that join point in a ShareActionClosure. The aspect then
 * decides whether to proceed. If it does, performActionBody checks the write-storage permission
 * and either requests it or saves and shares the image.
 */
package com.privolix.jct.fragment.mine.playbill;

import android.view.View;

import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareAction extends TitleBar.TextAction {
    /**
     * Holds the SingleClick annotation looked up by reflection on the first click, so later clicks
     * skip getDeclaredMethod.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PlaybillFragment fragment;

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before performAction builds a join point.
        ajc$preClinit();
    }

    ShareAction(PlaybillFragment fragment, String text) {
        super(text);
        this.fragment = fragment;
    }

    // 通过 SingleClickAspectJ 过滤重复点击后再执行 performActionBody
    @SingleClick
    @Override
    public void performAction(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            Object[] argsArray = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ShareActionClosure(argsArray).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = ShareAction.class.getDeclaredMethod("performAction", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect receives the closure and the annotation, and the closure calls
            // performActionBody only if the aspect proceeds.
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrowing through an unchecked generic cast lets any Throwable, checked ones
            // included, leave performAction without being wrapped.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PlaybillFragment.java", ShareAction.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performAction", "com.privolix.jct.fragment.mine.playbill.PlaybillFragment$1", "android.view.View", "view", "", "void"), 145);
    }

    static final void performActionBody(ShareAction fragment, View view, JoinPoint pjp) {
        try {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the permission is
            // missing. The request uses code 123, which PlaybillFragment matches in
            // onRequestPermissionsResult, and this click ends without saving.
            if (fragment.fragment.getActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                fragment.fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                return;
            }
            fragment.fragment.requestPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
