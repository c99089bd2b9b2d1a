/*
 * Carries the share click's target, view and join point as state; when the single-click aspect
 * proceeds, run unpacks them in that order, calls ShareAction.performActionBody and returns null.
 */
package com.privolix.jct.fragment.mine.playbill;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 单击切面回调到分享按钮的实际处理逻辑
 */
public class ShareActionClosure extends AroundClosure {
    public ShareActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ShareAction.performActionBody((ShareAction) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
